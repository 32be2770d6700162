/*
 * Declares the Moxy view contract for one screen on top of BaseView. Commands default to
 * AddToEndSingleStrategy, but the four calls that take a URL switch to OneExecutionStateStrategy,
 * so each is delivered once instead of being replayed on every reattach.
 */
package com.ub.lejka.ui.traditional_car_wash.view

import com.ub.lejka.ui.base.views.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface TraditionalWashView : BaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onOpenTraditionalService(url: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onOpenTraditionalRecording(url: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onOpenTraditionalCarClass(url: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onOpenTraditionalCarWashFragment(url: String)

}
