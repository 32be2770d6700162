/*
 * Tells the Moxy library how to supply ChangePromocodeFragment's one presenter field,
 * changePromocodePresenter. getPresenterFields returns a single PresenterField. Its
 * providePresenter builds a ChangePromocodePresenter and its bind assigns one to the fragment's
 * lateinit field. Until bind runs, reading that field throws.
 */
package com.ub.lejka.ui.promocode.fragments

import com.ub.lejka.ui.promocode.presenters.ChangePromocodePresenter

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ChangePromocodeFragment$$PresentersBinder` : PresenterBinder<ChangePromocodeFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ChangePromocodeFragment>> {
        return ArrayList<PresenterField<in ChangePromocodeFragment>>(1).apply {
            add(ChangePromocodePresenterBinder())
        }
    }

    inner class ChangePromocodePresenterBinder : PresenterField<ChangePromocodeFragment>(
            "changePromocodePresenter", null, ChangePromocodePresenter::class.java
    ) {
        override fun bind(fragment: ChangePromocodeFragment, presenter: MvpPresenter<*>) {
            // The cast fails if the library hands over a presenter of any other class.
            fragment.changePromocodePresenter = presenter as ChangePromocodePresenter
        }

        override fun providePresenter(fragment: ChangePromocodeFragment): MvpPresenter<*> {
            // Each call builds a new presenter with no arguments.
            return ChangePromocodePresenter()
        }
    }
}
