/*
 * Declares the suspending contract that SuperLeykaRepository implements for the subscription,
 * payment verification, saved card and payment merchant operations. Parameters are typed nullable
 * here even though the implementation rejects null in most of them.
 */
package com.ub.lejka.ui.superleyka.repository

import com.ub.lejka.di.services.api.requests.pay.VerifyPayTariffRequest
import com.ub.lejka.di.services.api.responses.CashBackSubscription
import com.ub.lejka.di.services.api.responses.GooglePayMerchantResponse
import com.ub.lejka.di.services.api.responses.PayTariffResponse
import com.ub.lejka.di.services.api.responses.VerifyTariffResponse
import com.ub.lejka.di.services.api.responses.cards.PaymentCardListResponse
import com.ub.lejka.utils.payutils.PaymentType

import java.util.ArrayList

interface ISuperLeykaRepository {
    /**
     * loadCashBackSubscription, cancelProlongation and resubscribe all return the same
     * ArrayList<CashBackSubscription> type.
     */
    suspend fun loadCashBackSubscription(): ArrayList<CashBackSubscription>
    suspend fun subscriptionPay(paymentType: PaymentType?, subscriptionSettingId: String?, googlePayToken: String?): PayTariffResponse
    suspend fun verifyPay(payId: String?, verifyPayRequest: VerifyPayTariffRequest?): VerifyTariffResponse
    suspend fun getPaymentCards(): PaymentCardListResponse
    suspend fun cancelProlongation(): ArrayList<CashBackSubscription>
    suspend fun getMerchantId(): GooglePayMerchantResponse
    suspend fun resubscribe(subscribeId: String?): ArrayList<CashBackSubscription>
    /**
     * This is the only operation with no return value, so callers learn of failure only through a
     * thrown exception.
     */
    suspend fun setCardAsDefault(cardId: String?)
}
