/*
 * Tells Moxy how to create the activity's single presenter and hand it over: the field list names
 * one field, providePresenter builds a fresh InformationPresenter, and bind writes it into the
 * activity.
 */
package com.ub.lejka.ui.information.activities

import com.ub.lejka.ui.information.presenters.InformationPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `InformationActivity$$PresentersBinder` : moxy.PresenterBinder<InformationActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in InformationActivity>> {
        val presenters = ArrayList<PresenterField<in InformationActivity>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    /**
     * The field name "presenter" and the class passed here must match the activity's property, or
     * bind's cast fails.
     */
    inner class PresenterBinder : PresenterField<InformationActivity>("presenter", null, InformationPresenter::class.java) {

        override fun bind(target: InformationActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as InformationPresenter
        }

        override fun providePresenter(delegateView: InformationActivity): MvpPresenter<*> = InformationPresenter()
    }

}
