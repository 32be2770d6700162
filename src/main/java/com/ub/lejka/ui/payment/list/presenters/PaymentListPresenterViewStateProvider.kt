/*
 * Gives Moxy a new PaymentListViewState$$State each time it is asked, and the presenter's view
 * commands pass through that object.
 */
package com.ub.lejka.ui.payment.list.presenters

import com.ub.lejka.ui.payment.list.views.`PaymentListViewState$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PaymentListPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PaymentListViewState$$State`()
}
