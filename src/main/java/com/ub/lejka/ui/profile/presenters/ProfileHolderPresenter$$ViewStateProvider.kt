/*
 * Gives Moxy a new ProfileHolderViewState$$State object to use as the view state that holds view
 * commands.
 */
package com.ub.lejka.ui.profile.presenters

import com.ub.lejka.ui.profile.views.`ProfileHolderViewState$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ProfileHolderPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProfileHolderViewState$$State`()
}
