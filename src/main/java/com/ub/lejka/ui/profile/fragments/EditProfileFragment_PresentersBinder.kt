/*
 * Binds EditProfilePresenter to the fragment's presenter field for Moxy. Its single PresenterField
 * builds a new presenter when Moxy asks for one, then assigns it into the fragment with a cast.
 */
package com.ub.lejka.ui.profile.fragments

import com.ub.lejka.ui.profile.presenters.EditProfilePresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `EditProfileFragment$$PresentersBinder` : moxy.PresenterBinder<EditProfileFragment>() {

    inner class PresenterBinder : PresenterField<EditProfileFragment>(
            "presenter",
            null,
            EditProfilePresenter::class.java) {

        override fun bind(target: EditProfileFragment, presenter: MvpPresenter<*>) {
            // The cast relies on Moxy passing in the presenter that providePresenter created.
            target.presenter = presenter as EditProfilePresenter
        }

        override fun providePresenter(delegated: EditProfileFragment): MvpPresenter<*> {
            return EditProfilePresenter()
        }
    }

    /**
     * Returns a list of binded fields.
     *
     * @return list of binded fields
     */
    override fun getPresenterFields(): MutableList<PresenterField<in EditProfileFragment>> {
        // Capacity 1, because the fragment has exactly one injected presenter.
        val presenterBinders: ArrayList<PresenterField<in EditProfileFragment>> = ArrayList(1)
        presenterBinders.add(PresenterBinder())
        return presenterBinders
    }
}
