/*
 * Declares the coupon-variable view. observ and installListCoupons use the interface default,
 * AddToEndSingleStrategy, while runQRCode overrides it with OneExecutionStateStrategy.
 */
package com.ub.lejka.ui.coupon.views

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface CouponDialogVariableSelectView : MvpView {

    fun observ()
    fun installListCoupons()
    /**
     * Executed once when issued; not replayed on reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun runQRCode()
}
