/*
 * Gives Moxy a new SetNameView$$State, which is the state holder that carries SetNamePresenter's
 * viewState calls to the view.
 */
package com.ub.lejka.ui.auth.setname.presenters

import com.ub.lejka.ui.auth.setname.views.`SetNameView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SetNamePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SetNameView$$State`()
}
