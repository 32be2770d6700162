/*
 * Lets Moxy create and attach the activity's presenter through one field named after the
 * activity's property. Its provider builds a new SuperLeykaPresenter, and bind assigns that
 * presenter to the activity's lateinit property.
 */
package com.ub.lejka.ui.superleyka.activity

import com.ub.lejka.ui.superleyka.presenter.SuperLeykaPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SuperLeykaActivity$$PresentersBinder` : moxy.PresenterBinder<SuperLeykaActivity>() {
    override fun getPresenterFields() = listOf<PresenterField<in SuperLeykaActivity>>(
            PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<SuperLeykaActivity>(
            "presenter", null, SuperLeykaPresenter::class.java
    ) {
        override fun providePresenter(moxyPresentersHost: SuperLeykaActivity) =
                SuperLeykaPresenter()

        override fun bind(moxyPresentersHost: SuperLeykaActivity, presenter: MvpPresenter<*>) {
            // The cast needs the presenter passed in to be a SuperLeykaPresenter.
            moxyPresentersHost.presenter = presenter as SuperLeykaPresenter
        }
    }
}
