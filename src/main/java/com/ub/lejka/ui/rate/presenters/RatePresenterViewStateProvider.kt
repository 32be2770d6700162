/*
 * Gives RatePresenter its view state, creating a new RateViewState$$State on each getViewState
 * call.
 */
package com.ub.lejka.ui.rate.presenters

import com.ub.lejka.ui.rate.views.`RateViewState$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `RatePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RateViewState$$State`()
    }
}
