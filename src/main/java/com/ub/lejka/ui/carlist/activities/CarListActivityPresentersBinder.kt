/*
 * A Moxy presenter binder that declares one presenter field on CarListActivity, named "presenter",
 * with a null tag. Moxy calls providePresenter to create a CarListPresenter and calls bind to
 * assign it to the activity's lateinit field.
 */
package com.ub.lejka.ui.carlist.activities

import com.ub.lejka.ui.carlist.presenters.CarListPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CarListActivity$$PresentersBinder` : moxy.PresenterBinder<CarListActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in CarListActivity>> {
        return arrayListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<CarListActivity>("presenter", null, CarListPresenter::class.java) {

        override fun bind(activity: CarListActivity, presenter: MvpPresenter<*>) {
            // The cast holds because this field's providePresenter only ever returns a
            // CarListPresenter.
            activity.presenter = presenter as CarListPresenter
        }

        override fun providePresenter(activity: CarListActivity): MvpPresenter<*> {
            return CarListPresenter()
        }
    }

}
