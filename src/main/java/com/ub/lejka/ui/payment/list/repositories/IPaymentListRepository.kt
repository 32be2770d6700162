/*
 * Declares the suspend card operations the interactor delegates to. The ids are non-null because
 * the interactor rejects null before calling.
 */
package com.ub.lejka.ui.payment.list.repositories

import com.ub.lejka.di.services.api.requests.cards.ValidateAddCardRequest
import com.ub.lejka.di.services.api.responses.cards.AddCardResponse
import com.ub.lejka.di.services.api.responses.cards.PaymentCardItem

interface IPaymentListRepository {

    suspend fun getPaymentCards(): List<PaymentCardItem>
    suspend fun addCardRequest(type: String?): AddCardResponse
    suspend fun validateAddCard(request: ValidateAddCardRequest)
    suspend fun setCardAsDefault(cardId: String)
    suspend fun deleteCard(cardId: String)
}
