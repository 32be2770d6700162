/*
 * Each call returns a fresh RequestLocationView$$State, which Moxy uses as the view state that
 * carries RequestLocationView commands.
 */
package com.ub.lejka.ui.request.presenters

import com.ub.lejka.ui.request.views.`RequestLocationView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RequestLocationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RequestLocationView$$State`()
}
