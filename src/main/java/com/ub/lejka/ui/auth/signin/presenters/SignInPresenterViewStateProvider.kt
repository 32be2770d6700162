/*
 * Gives Moxy a new SignInView$$State object each time it asks this provider for a view state.
 */
package com.ub.lejka.ui.auth.signin.presenters

import com.ub.lejka.ui.auth.signin.views.`SignInView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SignInPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SignInView$$State`()
}
