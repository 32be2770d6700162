package com.ub.lejka.ui.traditional_car_wash.view

import com.ub.lejka.ui.base.views.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * With AddToEndSingleStrategy, each new call of a method replaces the earlier queued call of the
 * same method, so a reattached view replays only the latest one.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface TraditionalWashView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onOpenTraditionalService(url: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onOpenTraditionalRecording(url: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onOpenTraditionalCarClass(url: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onOpenTraditionalCarWashFragment(url: String)

}
