/*
 * Shows the positive promo-code result using the coupon value from the validation response.
 */
package com.ub.lejka.ui.startwashing.presenters

import com.ub.lejka.di.services.api.responses.coupon.CouponValidate

suspend fun WashingPaymentPresenter.promoCodePositive(codeResult: CouponValidate) {
    showPositiveResultPromoCode(codeResult.result.couponValue)
}
