/*
 * Tells Moxy how to create InstagramAuthDialog's presenter and store it in the dialog's presenter
 * property.
 */
package com.ub.lejka.ui.profile.dialogs

import com.ub.lejka.ui.profile.presenters.InstagramAuthPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy finds this binder by its class name
class `InstagramAuthDialog$$PresentersBinder` : moxy.PresenterBinder<InstagramAuthDialog>() {

    override fun getPresenterFields(): MutableList<PresenterField<in InstagramAuthDialog>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<InstagramAuthDialog>(
            "presenter",
            null,
            InstagramAuthPresenter::class.java
    ) {
        override fun bind(target: InstagramAuthDialog, presenter: MvpPresenter<*>?) {
            // Fills the dialog's lateinit presenter, which the WebView client calls once a token
            // is found.
            target.presenter = presenter as InstagramAuthPresenter
        }

        override fun providePresenter(target: InstagramAuthDialog): MvpPresenter<*> {
            // Each call builds a new presenter with no arguments.
            return InstagramAuthPresenter()
        }

    }

}
