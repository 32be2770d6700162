/*
 * Declares the Moxy view for the start washing screen, covering payment type and card display,
 * promo codes and opening the wash, payment, Google Pay and setup screens. Calls without their own
 * annotation use AddToEndSingleStrategy, so the latest call of each is kept and given again to a
 * view that reattaches. SkipStrategy calls such as payForWash reach only a view attached at that
 * moment.
 */
package com.ub.lejka.ui.startwashing.views

import com.ub.lejka.ui.base.views.BaseView
import com.ub.lejka.ui.qrcodescanner.models.BoxInfoViewModel
import com.ub.lejka.utils.payutils.PaymentType

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface StartWashingView : BaseView {

    fun onOpenWashActivity(
        accountId: String,
        boxModel: BoxInfoViewModel,
        washId: String,
    )

    @StateStrategyType(SkipStrategy::class)
    fun onUserBillsLoaded()

    @StateStrategyType(SkipStrategy::class)
    fun onOpenPayActivity(formUrl: String?)

    fun onPayButtonClicked()

    fun onOpenGooglePayScreen(carWashMerchantId: String, gateway: String, price: Int)

    fun openPromocodeScreen(couponCode: String?)

    fun setCardDataOnButton(imageId: Int, content: String)

    fun setPaymentType(paymentType: PaymentType)

    @StateStrategyType(SkipStrategy::class)
    fun onOpenSetupAmountFragment()

    @StateStrategyType(SkipStrategy::class)
    fun onOpenSetupUnlimitedClubFragment()

    @StateStrategyType(SkipStrategy::class)
    fun payForWash()

    fun sendLogFaceBook(idOrder: String, washId: String)

    fun onStartUnlimitedWashing(unlimitedSubscriptionPosition: Int)
}
