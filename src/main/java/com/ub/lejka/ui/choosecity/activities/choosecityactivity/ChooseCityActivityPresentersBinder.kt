/*
 * Tells Moxy how to create and attach the presenter of ChooseCityActivity. The single
 * PresenterField targets the "presenter" property with a null tag. Moxy builds a new
 * PresenterChooseCityActivity through providePresenter. It then calls bind to assign it to the
 * activity's lateinit field.
 */
package com.ub.lejka.ui.choosecity.activities.choosecityactivity

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ChooseCityActivity$$PresentersBinder`: moxy.PresenterBinder<ChooseCityActivity>() {

    override fun getPresenterFields() : List<PresenterField<in ChooseCityActivity>> {

        val presenters: MutableList<PresenterField<in ChooseCityActivity>> = ArrayList(1)

        presenters.add(PresenterBinder())

        return presenters
    }

    inner class PresenterBinder : PresenterField<ChooseCityActivity>(
        "presenter",
        null,
        PresenterChooseCityActivity::class.java
    ) {
        override fun bind(
            activity: ChooseCityActivity,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds because providePresenter returns this type.
            activity.presenter = presenter as PresenterChooseCityActivity
        }

        override fun providePresenter(activity: ChooseCityActivity): MvpPresenter<*> {
            return PresenterChooseCityActivity()
        }
    }
}
