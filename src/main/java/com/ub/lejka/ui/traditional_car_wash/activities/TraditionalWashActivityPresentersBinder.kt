/*
 * Connects TraditionalWashActivity to Moxy by describing its single presenter field. Moxy uses
 * providePresenter to create a TraditionalWashPresenter and bind to assign it to
 * activity.presenter.
 */
package com.ub.lejka.ui.traditional_car_wash.activities

import com.ub.lejka.ui.traditional_car_wash.pressenters.TraditionalWashPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `TraditionalWashActivity$$PresentersBinder`: moxy.PresenterBinder<TraditionalWashActivity>() {
    override fun getPresenterFields(): List<PresenterField<in TraditionalWashActivity>> {
        // The capacity is 1 because the activity has exactly one @InjectPresenter field.
        val list = ArrayList<PresenterField<in TraditionalWashActivity>>(1)
        list.add(PresenterBinder())
        return list
    }

    /**
     * The field name is "presenter", and the tag argument is null.
     */
    inner class PresenterBinder : PresenterField<TraditionalWashActivity>("presenter", null, TraditionalWashPresenter::class.java) {
        override fun bind(activity: TraditionalWashActivity, presenter: MvpPresenter<*>) {
            // Any presenter that is not a TraditionalWashPresenter throws ClassCastException here.
            activity.presenter = presenter as TraditionalWashPresenter
        }

        override fun providePresenter(activity: TraditionalWashActivity): MvpPresenter<*> {
            return TraditionalWashPresenter()
        }
    }
}
