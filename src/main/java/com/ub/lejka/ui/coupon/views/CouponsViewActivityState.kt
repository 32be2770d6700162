/*
 * Declares the coupons screen's view commands on top of BaseView; all are replayed last-call-wins
 * except showNotificationSpecial.
 */
package com.ub.lejka.ui.coupon.views

import com.ub.lejka.ui.base.views.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CouponsViewActivityState: BaseView {
    fun installPager()
    fun selectPagerMy()

    /**
     * A skipped command reaches only the views that are attached at that moment.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showNotificationSpecial()
    fun installObserv()
}
