/*
 * View contract for the bills screen; Moxy queues its calls and keeps the latest of each kind for
 * views that reattach.
 */
package com.ub.lejka.ui.bills.views

import com.ub.lejka.ui.base.views.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface BillsViewState : BaseView {
    fun loadBills()
}
