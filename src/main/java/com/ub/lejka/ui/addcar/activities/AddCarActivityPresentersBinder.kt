/*
 * Connects AddCarActivity's presenter field to Moxy with a single PresenterField tagged
 * "presenter" for AddCarPresenter. Its providePresenter delegates to the activity's own factory,
 * and bind stores the result in the lateinit field.
 */
package com.ub.lejka.ui.addcar.activities

import com.ub.lejka.ui.addcar.presenters.AddCarPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy finds this binder by its class name.
class `AddCarActivity$$PresentersBinder` : moxy.PresenterBinder<AddCarActivity>() {

    override fun getPresenterFields(): List<PresenterField<in AddCarActivity>> {
        val presenters = ArrayList<PresenterField<in AddCarActivity>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<AddCarActivity>("presenter", null, AddCarPresenter::class.java) {

        override fun bind(target: AddCarActivity, presenter: MvpPresenter<*>?) {
            // The cast throws on null or on any other presenter type, so the field only ever holds
            // an AddCarPresenter.
            target.presenter = presenter as AddCarPresenter
        }

        override fun providePresenter(delegateTarget: AddCarActivity): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
