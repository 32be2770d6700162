/*
 * Gives Moxy a new BillsViewState$$State each time it asks for this presenter's view state.
 */
package com.ub.lejka.ui.bills.presenters

import com.ub.lejka.ui.bills.views.`BillsViewState$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BillsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `BillsViewState$$State`()
}
