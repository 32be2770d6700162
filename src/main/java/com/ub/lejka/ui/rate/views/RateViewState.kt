/*
 * Moxy view contract for the rate screen, adding rated and close-with-message callbacks to
 * BaseView, all queued under AddToEndSingleStrategy.
 */
package com.ub.lejka.ui.rate.views

import com.ub.lejka.ui.base.views.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface RateViewState : BaseView {

    fun onRated()

    fun onCloseActivityWithMessage()
}
