/*
 * Holds the choices made while starting a wash: amount, cashback, coupon, special offer, merchant,
 * order and wash ids, and the user's bills. Amount limits and step come from the PaymentRules
 * given at construction, while the cashback ceiling and account id are read from the first bill on
 * each access.
 */
package com.ub.lejka.di.services.startwashing

import com.ub.lejka.di.services.api.responses.GooglePayMerchantResponse
import com.ub.lejka.di.services.api.responses.account.BillResponse
import com.ub.lejka.di.services.api.responses.specialoffer.ItemSpecialOffers
import com.ub.lejka.ui.qrcodescanner.models.CashBackAccrualItem
import com.ub.lejka.ui.qrcodescanner.models.PaymentRules

class StartWashingService(var paymentRules: PaymentRules) {
    var cashBackUsageMaximumPercent:Int? = 0
    /**
     * Starts at the rules' default amount and is not rechecked against minAmount, maxAmount or
     * step here.
     */
    var selectedAmount: Int = paymentRules.defaultPaymentValue
    var orderId: String? = null
    var washId: String? = null
    var wantingSpecialOffers: ItemSpecialOffers? = null
    var carWashMerchant: GooglePayMerchantResponse? = null
    var couponCode: String? = null
    var selectedCashback = 0
    var isCashBackLimited: Boolean? = null
    var userBills: List<BillResponse> = arrayListOf()
    var fullPayByBonus: Boolean = false
    var cashBackAccrualList: List<CashBackAccrualItem>? = null

    companion object {
        const val BASE_START_PRICE = 100
    }

    /**
     * minAmount, maxAmount and step are copied once at construction, so assigning a new
     * paymentRules later leaves them unchanged.
     */
    val minAmount = paymentRules.minimalPaymentValue
    val maxAmount = paymentRules.maximumPaymentValue
    val minCashback = 0
    // The stored value is never read; the getter always uses the first bill's amount
    var maxCashback: Int = 0
        get() = userBills.getOrNull(0)?.amount?.toInt() ?: 0
    val step = paymentRules.paymentStep

    /**
     * Empty string when userBills is empty or the first bill has no id.
     */
    val accountId get() = userBills.getOrNull(0)?.id.orEmpty()

}
