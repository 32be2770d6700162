/*
 * Tells the presenter library how to fill SignInActivity's presenter property. Its single
 * PresenterField targets the property named "presenter", creates a fresh SignInPresenter when one
 * is needed, and casts the supplied instance into the field.
 */
package com.ub.lejka.ui.auth.signin.activities

import com.ub.lejka.ui.auth.signin.presenters.SignInPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SignInActivity$$PresentersBinder` : moxy.PresenterBinder<SignInActivity>() {

    inner class PresenterBinder : PresenterField<SignInActivity>(
        "presenter",
        null,
        SignInPresenter::class.java
    ) {
        override fun bind(view: SignInActivity, presenter: MvpPresenter<*>?) {
            // The cast assumes the library hands back the SignInPresenter that providePresenter
            // made.
            view.presenter = presenter as SignInPresenter
        }

        override fun providePresenter(view: SignInActivity): MvpPresenter<*> {
            return SignInPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in SignInActivity>> {
        val array = mutableListOf<PresenterField<in SignInActivity>>()
        array.add(PresenterBinder())
        return array
    }
}
