/*
 * A view interface that adds nothing to BaseView and replays its commands under
 * AddToEndSingleStrategy.
 */
package com.ub.lejka.ui.traditional_car_wash.view

import com.ub.lejka.ui.base.views.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ChooseTraditionalWashView : BaseView {
}
