/*
 * Tells Moxy how to fill ProfileFragment's presenter field. getPresenterFields returns a single
 * field descriptor. Its providePresenter builds a new ProfilePresenter, and bind stores the
 * presenter Moxy hands over in the fragment's field.
 */
package com.ub.lejka.ui.profile.fragments

import com.ub.lejka.ui.profile.presenters.ProfilePresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ProfileFragment$$PresentersBinder` : moxy.PresenterBinder<ProfileFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ProfileFragment>> =
        mutableListOf<PresenterField<in ProfileFragment>>(PresenterBinder())

    inner class PresenterBinder : PresenterField<ProfileFragment>(
            "presenter", null, ProfilePresenter::class.java) {

        override fun bind(targetInstance: ProfileFragment?, presenter: MvpPresenter<*>?) {
            // A null target is ignored, while a presenter of another type throws
            // ClassCastException.
            targetInstance?.presenter = presenter as ProfilePresenter
        }

        override fun providePresenter(delegateInstance: ProfileFragment?): MvpPresenter<*> {
            return ProfilePresenter()
        }
    }
}
