/*
 * Moxy binder that gives StartWashingFragment one presenter field. Moxy asks it for the presenter,
 * then bind stores the result in the fragment's presenter property.
 */
package com.ub.lejka.ui.startwashing.fragments

import com.ub.lejka.ui.startwashing.presenters.StartWashingPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `StartWashingFragment$$PresentersBinder` :
    moxy.PresenterBinder<StartWashingFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in StartWashingFragment>> {
        return mutableListOf<PresenterField<in StartWashingFragment>>().apply {
            add(PresenterBinder())
        }
    }

    inner class PresenterBinder :
        PresenterField<StartWashingFragment>("presenter", null, StartWashingPresenter::class.java) {
        /**
         * The fragment's own providePresenter builds the instance, so the presenter's setup lives
         * in the fragment rather than here.
         */
        override fun providePresenter(delegateTarget: StartWashingFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }

        override fun bind(target: StartWashingFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as StartWashingPresenter
        }
    }
}
