/*
 * Shows the full-payment promo-code result using the coupon value from the validation response.
 */
package com.ub.lejka.ui.startwashing.presenters

import com.ub.lejka.di.services.api.responses.coupon.CouponValidate

suspend fun WashingPaymentPresenter.promoCodeFullPay(codeResult: CouponValidate) {
    showPositiveResultPromoCodeForFullPay(codeResult.result.couponValue)
}
