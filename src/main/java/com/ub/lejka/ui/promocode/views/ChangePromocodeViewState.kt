/*
 * Declares the promo-code change screen's view calls and, for each method, whether Moxy keeps the
 * call for views that attach later.
 */
package com.ub.lejka.ui.promocode.views

import com.ub.lejka.di.services.api.responses.coupon.CouponsList
import com.ub.lejka.ui.base.views.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ChangePromocodeViewState : BaseView {
    /**
     * Add-to-end-single keeps only the latest coupon list queued for replay.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateDataSet(couponsList: CouponsList)
    /**
     * The three skip-strategy calls are one-off results, delivered only to views attached at the
     * time.
     */
    @StateStrategyType(SkipStrategy::class)
    fun applyNewPromoCode(promocode: String)
    @StateStrategyType(SkipStrategy::class)
    fun newPromocodeAdded()
    @StateStrategyType(SkipStrategy::class)
    fun newPromocodeWrong(errorMessage: String?)
}
