/*
 * Checks a coupon code for the current box and sends the result to one of several presenter
 * callbacks on the main thread. Only an accepted code is kept in service.couponCode. A rejected
 * code clears it. Accepted codes then change either the bonus full-payment state or the cash-back
 * state. Any exception in this path goes to promoCodeNegativeAlt.
 */
package com.ub.lejka.ui.startwashing.presenters

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WashingPaymentPresenter.requestCheckPromoCode(couponCode: String) {
    try {
        // Uppercasing with Locale.ROOT keeps the code the same on every device locale, so "abc" is
        // both checked and stored as "ABC".
        val currentCoupon = couponCode.uppercase(Locale.ROOT)
        val response = interactor.checkCouponValidate(boxModel.boxId ?: "", currentCoupon).await()
        if (!response.result.accepted) {
            service.couponCode = null
            if (!response.result.declineReasonMessage.isNullOrEmpty()) {
                withContext(Dispatchers.Main) { promoCodeNegativeReason(response) }
            }
            else withContext(Dispatchers.Main) { promoCodeNegative() }
        }
        else {
            // The uppercased form is stored, so later payment uses exactly the code that was
            // validated.
            service.couponCode = currentCoupon
            if (response.result.fullPayByBonuses) {
                withContext(Dispatchers.Main) { promoCodeFullPay(response) }
                // This runs after the main-thread callback returns, back in the caller's coroutine
                // context.
                applyFullPayByBonusPromoCode(response)
            } else {
                withContext(Dispatchers.Main) { promoCodePositive(response) }
                changeCashBackWithPromoCode(response)
            }
        }
    } catch (e: Exception) {
        // The coupon field may already have been changed when a later step throws.
        withContext(Dispatchers.Main) { promoCodeNegativeAlt() }
    }
}
