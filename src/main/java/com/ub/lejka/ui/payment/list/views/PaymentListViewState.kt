/*
 * Payment-list view contract that adds a list refresh and an add-card form URL to BaseView, with
 * commands queued under AddToEndSingleStrategy.
 */
package com.ub.lejka.ui.payment.list.views

import com.ub.lejka.ui.base.views.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PaymentListViewState : BaseView {

    fun onListUpdate()
    fun onAddCard(formUrl: String)

}
