/*
 * Fills RateActivity's presenter field for Moxy with a single field entry. Moxy creates the
 * presenter through the activity's providePresenter and then assigns it with bind.
 */
package com.ub.lejka.ui.rate.activities

import com.ub.lejka.ui.rate.presenters.RatePresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `RateActivity$$PresentersBinder` : moxy.PresenterBinder<RateActivity>() {

    override fun getPresenterFields(): List<PresenterField<in RateActivity>> {
        return arrayListOf(PresenterBinder())
    }

    inner class PresenterBinder: PresenterField<RateActivity>(
        "presenter", null, RatePresenter::class.java) {

        override fun bind(view: RateActivity, presenter: MvpPresenter<*>) {
            // The cast relies on Moxy passing the RatePresenter declared for this field.
            view.presenter = presenter as RatePresenter
        }

        override fun providePresenter(activity: RateActivity): MvpPresenter<*> {
            return activity.providePresenter()
        }
    }
}
