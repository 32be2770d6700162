/*
 * Returns a new InformationViewState$$State on each call, so each presenter keeps its own queue of
 * view commands.
 */
package com.ub.lejka.ui.information.presenters

import com.ub.lejka.ui.information.views.`InformationViewState$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `InformationPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `InformationViewState$$State`()
}
