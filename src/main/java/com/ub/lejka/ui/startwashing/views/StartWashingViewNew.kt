/*
 * Moxy view adding no methods to BaseView; its inherited calls default to AddToEndSingleStrategy.
 */
package com.ub.lejka.ui.startwashing.views

import com.ub.lejka.ui.base.views.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface StartWashingViewNew : BaseView
