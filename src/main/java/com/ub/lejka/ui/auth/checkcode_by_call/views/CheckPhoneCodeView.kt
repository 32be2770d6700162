/*
 * Declares the calls a presenter makes on the phone-code check screen. The class-level strategy
 * makes Moxy keep the latest call of each kind for replay to a newly attached view, and two
 * methods override that.
 */
package com.ub.lejka.ui.auth.checkcode_by_call.views

import android.os.Bundle
import com.ub.lejka.ui.base.views.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface CheckPhoneCodeView : BaseView {

    fun onOpenNextScreen(isFirstEnter: Boolean)

    fun onSetFieldsInvalid(invalidFields: List<Boolean>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onBlockResendSmsView(isBlock: Boolean)

    /**
     * Called repeatedly with the current remaining time, and only views attached at that moment
     * receive it.
     */
    @StateStrategyType(SkipStrategy::class)
    fun onSetupRemainingTime(time: Int)

    fun onOpenChooseCityScreen()

    fun sendFBRegistrationInfo(bundleParams: Bundle)

    fun openCheckCodeScreen()

    fun hideSmsChecker()

    fun startTimer()

}
