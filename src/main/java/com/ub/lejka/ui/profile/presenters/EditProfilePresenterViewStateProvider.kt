/*
 * Hands Moxy a new EditProfileViewState$$State each time a view state is requested for
 * EditProfilePresenter.
 */
package com.ub.lejka.ui.profile.presenters

import com.ub.lejka.ui.profile.views.`EditProfileViewState$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EditProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EditProfileViewState$$State`()
}
