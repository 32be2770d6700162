/*
 * Shows the negative promo-code result, the same as promoCodeNegative.
 */
package com.ub.lejka.ui.startwashing.presenters

suspend fun WashingPaymentPresenter.promoCodeNegativeAlt(){
    showNegativeResultPromoCode()
}
