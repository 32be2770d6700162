/*
 * Declares the amount screen's view calls. Under the interface-wide strategy, any call without its
 * own annotation is replayed in its latest form to a view that attaches later.
 */
package com.ub.lejka.ui.startwashing.views

import com.ub.lejka.ui.base.views.BaseView
import com.ub.lejka.ui.startwashing.models.CashBackItemWithPercent

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface AmountView : BaseView {
    /**
     * SkipStrategy means slider setup reaches only views attached at call time and is never
     * replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun setSlider(initOffset: Float, minAmount: Int, maxAmount: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setCashBackColors(list: List<CashBackItemWithPercent>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onUpdateSlider(selectedAmount: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onUpdateReceivedCashbackAfterWashing(count: Int, multiplier: Int, color: String)
}
