/*
 * Adds three poll calls to BaseView; the interface-wide AddToEndSingleStrategy keeps only each
 * call's latest arguments for replay.
 */
package com.ub.lejka.ui.poll.views

import com.ub.lejka.ui.base.views.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface PollViewState : BaseView {

    fun setUpSlider(initOffset: Float, minValue: Int, maxValue: Int)

    fun setupBubbleText(ratingValue: Int)

    fun onNextScreen()
}
