/*
 * Declares the information view as BaseView alone, with AddToEndSingleStrategy as the replay
 * strategy for its commands.
 */
package com.ub.lejka.ui.information.views

import com.ub.lejka.ui.base.views.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface InformationViewState : BaseView
