/*
 * Gives Moxy the view state for StockPresenter. Each call to getViewState builds a new
 * StockViewState$$State.
 */
package com.ub.lejka.ui.stock.presenters

import com.ub.lejka.ui.stock.views.`StockViewState$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `StockPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `StockViewState$$State`()
    }

}
