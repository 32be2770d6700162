/*
 * View contract for the stock screen that adds nothing to BaseView. Its annotation sets
 * AddToEndSingleStrategy as the command strategy.
 */
package com.ub.lejka.ui.stock.views

import com.ub.lejka.ui.base.views.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface StockViewState : BaseView {
}
