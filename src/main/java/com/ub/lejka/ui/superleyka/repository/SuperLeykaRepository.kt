/*
 * Implements ISuperLeykaRepository with one ApiService.api call per operation. Each method awaits
 * the call and returns the response's result field. Nullable arguments are asserted with !! before
 * the request is built, so a null argument throws NullPointerException locally instead of reaching
 * the server.
 */
package com.ub.lejka.ui.superleyka.repository

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.requests.pay.SuperLeykaPayRequest
import com.ub.lejka.di.services.api.requests.pay.SuperLeykaResubscribeRequest
import com.ub.lejka.di.services.api.requests.pay.VerifyPayTariffRequest
import com.ub.lejka.utils.payutils.PaymentType

class SuperLeykaRepository(val apiService: ApiService) : ISuperLeykaRepository {
    override suspend fun loadCashBackSubscription() = apiService.api.getCashBackSubscription().await().result

    /**
     * googlePayToken is the one argument passed through possibly null. subscriptionSettingId and
     * paymentType must be non-null.
     */
    override suspend fun subscriptionPay(paymentType: PaymentType?, subscriptionSettingId: String?, googlePayToken: String?) =
            apiService.api.superLeykaPay(SuperLeykaPayRequest(subscriptionSettingId!!, paymentType!!, googlePayToken)).await().result

    override suspend fun verifyPay(payId: String?, verifyPayTariffRequest: VerifyPayTariffRequest?) =
            apiService.api.superLeykaPayVerify(payId!!, verifyPayTariffRequest!!).await().result

    override suspend fun getPaymentCards() = apiService.api.getPaymentCardsFromProfileScreen().await().result

    override suspend fun cancelProlongation() = apiService.api.superLeykaCancelProlongation().await().result

    override suspend fun getMerchantId() = apiService.api.superLeykaGetMerchant().await().result

    /**
     * The id is wrapped in SuperLeykaResubscribeRequest, whereas setCardAsDefault sends its card
     * id directly.
     */
    override suspend fun resubscribe(subscribeId: String?) = apiService.api.superLeykaResubscribe(SuperLeykaResubscribeRequest(subscribeId!!)).await().result

    /**
     * Awaits the call only for completion; any response body is discarded.
     */
    override suspend fun setCardAsDefault(cardId: String?) {
        apiService.api.setDefaultPaymentCardAsync(cardId!!).await()
    }
}
