/*
 * Tells Moxy about ProfileActivity's one presenter field: providePresenter builds a new
 * ProfileHolderPresenter when Moxy needs one, and bind stores the presenter Moxy hands back into
 * the activity's lateinit presenter property.
 */
package com.ub.lejka.ui.profile.activities

import com.ub.lejka.ui.profile.presenters.ProfileHolderPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ProfileActivity$$PresentersBinder` : moxy.PresenterBinder<ProfileActivity>() {
    override fun getPresenterFields() = arrayListOf<PresenterField<in ProfileActivity>>(
            PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<ProfileActivity>("presenter", null, ProfileHolderPresenter::class.java) {
        override fun bind(target: ProfileActivity, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as ProfileHolderPresenter
        }

        override fun providePresenter(delegateTo: ProfileActivity): MvpPresenter<*> = ProfileHolderPresenter()
    }
}
