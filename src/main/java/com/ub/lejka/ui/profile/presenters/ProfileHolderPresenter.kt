/*
 * Opens the profile fragment through the view state when the first view attaches to this
 * presenter.
 */
package com.ub.lejka.ui.profile.presenters

import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.profile.views.ProfileHolderViewState

import moxy.InjectViewState

@InjectViewState
class ProfileHolderPresenter : BasePresenter<ProfileHolderViewState>() {
    override fun onFirstViewAttach() {
        viewState.onOpenProfileFragment()
    }
}
