/*
 * Gives Moxy a fresh BaseView state object for PresenterWIthNavigation, so its viewState queues
 * BaseView commands.
 */
package com.ub.lejka.ui.base.presenters

import com.ub.lejka.ui.base.views.`BaseView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PresenterWIthNavigation$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BaseView$$State`()
}
