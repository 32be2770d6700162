package com.ub.lejka.ui.coupon.views

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface CouponDialogVariableSelectView : MvpView {

    fun observ()
    fun installListCoupons()
    /**
     * Each method is a single queued command, replayed on reattach under AddToEndSingle.
     */
    fun runQRCode()
}
