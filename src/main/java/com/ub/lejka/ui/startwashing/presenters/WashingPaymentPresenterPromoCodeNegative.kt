/*
 * Shows the negative promo-code result without reading any response data.
 */
package com.ub.lejka.ui.startwashing.presenters

suspend fun WashingPaymentPresenter.promoCodeNegative() {
    showNegativeResultPromoCode()
}
