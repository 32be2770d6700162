/*
 * Lets Moxy fill in the fragment's presenter property. getPresenterFields returns a single field
 * descriptor, which creates a fresh EditSocialNetworksPresenter and assigns it to the fragment.
 */
package com.ub.lejka.ui.profile.fragments

import com.ub.lejka.ui.profile.presenters.EditSocialNetworksPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `EditSocialNetworksFragment$$PresentersBinder` : moxy.PresenterBinder<EditSocialNetworksFragment>() {
    override fun getPresenterFields(): List<PresenterField<in EditSocialNetworksFragment>> {
        val presenterFields: MutableList<PresenterField<in EditSocialNetworksFragment>> = ArrayList(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    /**
     * Describes the field named presenter, typed as EditSocialNetworksPresenter, with a null tag.
     */
    inner class PresenterBinder : PresenterField<EditSocialNetworksFragment>("presenter", null, EditSocialNetworksPresenter::class.java) {
        override fun bind(delegated: EditSocialNetworksFragment, presenter: MvpPresenter<*>) {
            // This cast holds for any presenter built by providePresenter below.
            delegated.presenter = presenter as EditSocialNetworksPresenter
        }

        override fun providePresenter(delegated: EditSocialNetworksFragment): MvpPresenter<*> {
            return EditSocialNetworksPresenter()
        }
    }
}
