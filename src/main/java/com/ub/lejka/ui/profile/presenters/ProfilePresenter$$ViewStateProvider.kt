/*
 * Gives Moxy a new ProfileViewState$$State object to use as this presenter's view state.
 */
package com.ub.lejka.ui.profile.presenters

import com.ub.lejka.ui.profile.views.`ProfileViewState$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProfileViewState$$State`()
}
