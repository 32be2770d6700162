/*
 * Declares a two-method view whose calls are all queued and replayed with AddToEndSingleStrategy
 * by its generated state class.
 */
package com.ub.lejka.ui.coupon.views

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface CouponDialogUserConfirmView: MvpView {

    fun observ()
    fun setQuestText(firstPart : Int, value : Int, lastPart : Int)
}
