/*
 * Moxy binder for SetNameActivity that declares one presenter field named "presenter". It creates
 * a new SetNamePresenter when one is needed and assigns the supplied presenter to the activity's
 * lateinit field.
 */
package com.ub.lejka.ui.auth.setname.activities

import com.ub.lejka.ui.auth.setname.presenters.SetNamePresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SetNameActivity$$PresentersBinder` : moxy.PresenterBinder<SetNameActivity>() {

    override fun getPresenterFields() = listOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<SetNameActivity>("presenter", null, SetNamePresenter::class.java) {

        override fun bind(activity: SetNameActivity, presenter: MvpPresenter<*>) {
            activity.presenter = presenter as SetNamePresenter
        }

        override fun providePresenter(activity: SetNameActivity) = SetNamePresenter()

    }

}
