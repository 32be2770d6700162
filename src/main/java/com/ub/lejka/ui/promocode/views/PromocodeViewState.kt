/*
 * Declares the promo-code screen's fragment-switching calls, with one add-to-end-single strategy
 * applied to both methods.
 */
package com.ub.lejka.ui.promocode.views

import com.ub.lejka.di.services.api.responses.coupon.Coupon
import com.ub.lejka.ui.base.views.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * This interface-level annotation covers both methods, so neither needs its own.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface PromocodeViewState : BaseView {
    fun attachListFragment()
    fun attachPromocodeDetailsFragment(coupon: Coupon)
}
