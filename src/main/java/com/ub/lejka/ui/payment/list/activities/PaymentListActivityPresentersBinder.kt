/*
 * Tells the Moxy library how to fill PaymentListActivity.presenter. It declares the one presenter
 * field, builds a new PaymentListPresenter for it in providePresenter, and in bind assigns
 * whichever presenter Moxy hands back to the activity's lateinit field.
 */
package com.ub.lejka.ui.payment.list.activities

import com.ub.lejka.ui.payment.list.presenters.PaymentListPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PaymentListActivity$$PresentersBinder` : moxy.PresenterBinder<PaymentListActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PaymentListActivity>> =
        mutableListOf(
            PresenterBinder()
        )

    inner class PresenterBinder : PresenterField<PaymentListActivity>(
        "presenter",
        null,
        PaymentListPresenter::class.java
    ) {
        override fun bind(activity: PaymentListActivity, presenter: MvpPresenter<*>?) {
            activity.presenter = presenter as PaymentListPresenter
        }

        override fun providePresenter(activity: PaymentListActivity): MvpPresenter<*>? =
            PaymentListPresenter()
    }
}
