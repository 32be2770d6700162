/*
 * Tells Moxy how to fill NotificationActivity's lateinit presenter field. getPresenterFields
 * returns a single PresenterField, whose providePresenter creates a new NotificationPresenter when
 * Moxy needs one. Its bind method casts the presenter Moxy supplies and assigns it to
 * target.presenter; this must happen before the activity touches presenter.
 */
package com.ub.lejka.ui.notification.activities

import com.ub.lejka.ui.notification.presenters.NotificationPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `NotificationActivity$$PresentersBinder` : moxy.PresenterBinder<NotificationActivity>() {


    inner class PresenterBinder : PresenterField<NotificationActivity>("presenter", null, NotificationPresenter::class.java) {
        override fun bind(target: NotificationActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as NotificationPresenter
        }

        override fun providePresenter(delegateTarget: NotificationActivity): MvpPresenter<*>
                = NotificationPresenter()
    }


    override fun getPresenterFields(): MutableList<PresenterField<in NotificationActivity>> {
        val presenters = ArrayList<PresenterField<in NotificationActivity>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}
