/*
 * Shows the negative promo-code result with the decline reason, turning a null reason into an
 * empty message.
 */
package com.ub.lejka.ui.startwashing.presenters

import com.ub.lejka.di.services.api.responses.coupon.CouponValidate

suspend fun WashingPaymentPresenter.promoCodeNegativeReason(codeResult: CouponValidate){
    showNegativeResultPromoCodeWithReasonMessage(codeResult.result.declineReasonMessage.orEmpty())
}
