/*
 * Connects Moxy to the fragment's presenter. getPresenterFields returns a single PresenterField;
 * its providePresenter creates a new EditEmailPresenter, and its bind stores that presenter in the
 * fragment's lateinit presenter property.
 */
package com.ub.lejka.ui.profile.fragments

import com.ub.lejka.ui.profile.presenters.EditEmailPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `EditEmailFragment$$PresentersBinder` : moxy.PresenterBinder<EditEmailFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in EditEmailFragment>> {
        val presenters =
            ArrayList<PresenterField<in EditEmailFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<EditEmailFragment>(
        "presenter",
        null,
        EditEmailPresenter::class.java
    ) {
        override fun bind(target: EditEmailFragment, presenter: MvpPresenter<*>?) {
            // The cast matches the type that providePresenter returns for this field.
            target.presenter = presenter as EditEmailPresenter
        }

        override fun providePresenter(fragment: EditEmailFragment): MvpPresenter<*> = EditEmailPresenter()
    }
}
