/*
 * Wires the changePromocodePresenter field for Moxy. getPresenterFields returns a single
 * PresenterField with a null tag that creates a new ChangePromocodePresenter through its
 * no-argument constructor. bind then casts that presenter and stores it in the fragment's lateinit
 * field.
 */
package com.ub.lejka.ui.startwashing.fragments

import com.ub.lejka.ui.promocode.presenters.ChangePromocodePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `WashingPromoCodeFragment$$PresentersBinder` : PresenterBinder<WashingPromoCodeFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in WashingPromoCodeFragment>> {
        return mutableListOf<PresenterField<in WashingPromoCodeFragment>>().apply {
            add(ChangePromocodePresenterBinder())
        }
    }

    inner class ChangePromocodePresenterBinder :
        PresenterField<WashingPromoCodeFragment>(
            "changePromocodePresenter",
            null,
            ChangePromocodePresenter::class.java
        ) {
        override fun providePresenter(delegateTarget: WashingPromoCodeFragment): MvpPresenter<*> {
            return ChangePromocodePresenter()
        }

        override fun bind(target: WashingPromoCodeFragment, presenter: MvpPresenter<*>) {
            // The cast only works because providePresenter above always returns a
            // ChangePromocodePresenter.
            target.changePromocodePresenter = presenter as ChangePromocodePresenter
        }
    }
}
