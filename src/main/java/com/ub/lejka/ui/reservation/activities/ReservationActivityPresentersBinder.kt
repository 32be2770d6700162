package com.ub.lejka.ui.reservation.activities

import com.ub.lejka.ui.reservation.presenters.ReservationPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

// DO NOT EDIT. Generated code.

class `ReservationActivity$$PresentersBinder` : moxy.PresenterBinder<ReservationActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ReservationActivity>> {
        val presenters = ArrayList<PresenterField<in ReservationActivity>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<ReservationActivity>("presenter", null, ReservationPresenter::class.java) {
        override fun bind(target: ReservationActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ReservationPresenter
        }

        override fun providePresenter(delegateView: ReservationActivity): MvpPresenter<*> = ReservationPresenter()
    }
}
