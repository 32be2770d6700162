/*
 * Declares the coupon screen's view contract on top of BaseView, with commands queued by
 * AddToEndSingleStrategy.
 */
package com.ub.lejka.ui.coupon.views

import com.ub.lejka.ui.base.views.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface CouponsViewState : BaseView {

    fun showDialogDescriptionCoupon()
    fun installAdapter()
}
