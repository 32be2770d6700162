/*
 * Wires the presenter field for Moxy. Its single PresenterField delegates creation to the
 * fragment's providePresenter, so AmountPresenter gets the BoxInfoViewModel from the arguments.
 * bind casts the result and assigns it to the lateinit field.
 */
package com.ub.lejka.ui.startwashing.fragments.pages

import com.ub.lejka.ui.startwashing.presenters.AmountPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AmountFragment$$PresentersBinder` :
    moxy.PresenterBinder<AmountFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in AmountFragment>> {
        return mutableListOf<PresenterField<in AmountFragment>>().apply {
            add(PresenterBinder())
        }
    }

    inner class PresenterBinder :
        PresenterField<AmountFragment>("presenter", null, AmountPresenter::class.java) {
        override fun providePresenter(delegateTarget: AmountFragment): MvpPresenter<*> {
            // Uses delegateTarget, so the arguments must already be attached when Moxy asks for
            // the presenter.
            return delegateTarget.providePresenter()
        }

        override fun bind(target: AmountFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AmountPresenter
        }
    }
}
