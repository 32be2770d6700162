/*
 * Connects Moxy to MainActivity's presenter field. It reports one field binder, which builds a
 * MainPresenter when Moxy needs one and assigns it to activity.presenter.
 */
package com.ub.lejka.ui.main.activities

import com.ub.lejka.ui.main.presenters.MainPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `MainActivity$$PresentersBinder` : moxy.PresenterBinder<MainActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in MainActivity>> = arrayListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<MainActivity>(
            "presenter",
            null,
            MainPresenter::class.java
    ) {
        override fun bind(activity: MainActivity, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter for this field only ever returns a
            // MainPresenter.
            activity.presenter = presenter as MainPresenter
        }

        override fun providePresenter(activity: MainActivity): MvpPresenter<*> {
            // A new instance is built on each call, and Moxy decides when to call it.
            return MainPresenter()
        }
    }
}
