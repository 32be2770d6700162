/*
 * Declares the commands a check-code screen accepts from its presenter, each tagged with a Moxy
 * strategy that decides whether the command is kept and replayed. With no view attached, the queue
 * keeps or drops each command according to that strategy.
 */
package com.ub.lejka.ui.auth.checkcode.views

import android.os.Bundle
import com.ub.lejka.ui.base.views.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface CheckCodeView : BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onOpenNextScreen(isFirstEntry: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onSetFieldsInvalid(invalidFields: List<Boolean>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onBlockResendSmsView(isBlock: Boolean)

    /**
     * Not stored, so a view that attaches later gets no remaining time until the next call.
     */
    @StateStrategyType(SkipStrategy::class)
    fun onSetupRemainingTime(time: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onOpenChooseCityScreen()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun sendFBRegistrationInfo(bundleParams: Bundle)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun startTimer()
}
