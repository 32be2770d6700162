/*
 * Implements the card repository over ApiService. Each method calls the matching API endpoint and
 * awaits its result. Listing and adding unwrap the result payload. Validation, default selection
 * and deletion discard the response, so only a failure thrown from await reaches the caller.
 */
package com.ub.lejka.ui.payment.list.repositories

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.requests.cards.ValidateAddCardRequest
import com.ub.lejka.di.services.api.responses.cards.AddCardResponse
import com.ub.lejka.di.services.api.responses.cards.PaymentCardItem
import com.ub.lejka.di.services.api.responses.cards.PaymentCardListResponse
import com.ub.lejka.utils.payutils.PaymentCardBody

class PaymentListRepository(
    val apiService: ApiService
) : IPaymentListRepository {

    override suspend fun getPaymentCards(): List<PaymentCardItem> =
            (apiService.api.getPaymentCardsFromProfileScreen().await().result as PaymentCardListResponse).items

    override suspend fun addCardRequest(type: String?): AddCardResponse =
            apiService.api.addPaymentCardRequestAsync(PaymentCardBody(type)).await().result

    override suspend fun validateAddCard(request: ValidateAddCardRequest) {
            apiService.api.validateAddPaymentCardAsync(request).await()
    }

    override suspend fun setCardAsDefault(cardId: String) {
            apiService.api.setDefaultPaymentCardAsync(cardId).await()
    }

    override suspend fun deleteCard(cardId: String) {
            apiService.api.deletePaymentCardAsync(cardId).await()
    }
}
