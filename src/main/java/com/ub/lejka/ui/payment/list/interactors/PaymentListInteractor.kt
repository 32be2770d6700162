/*
 * Exposes payment card operations as suspend use cases over IPaymentListRepository: listing cards,
 * starting card addition, confirming its result, choosing a default card and deleting one. Each
 * call delegates to the repository, checking its input before the call or its output after.
 */
package com.ub.lejka.ui.payment.list.interactors

import android.text.TextUtils
import com.ub.lejka.di.services.api.requests.cards.ValidateAddCardRequest
import com.ub.lejka.di.services.api.responses.cards.AddCardResponse
import com.ub.lejka.di.services.api.responses.cards.PaymentCardItem
import com.ub.lejka.ui.payment.list.exceptions.AddCardException
import com.ub.lejka.ui.payment.list.repositories.IPaymentListRepository
import com.ub.lejka.utils.payutils.PaymentStatus
import java.security.InvalidParameterException

/**
 * Provide card operations as use cases
 */
class PaymentListInteractor(
    val repository: IPaymentListRepository
) {

    suspend fun getCardList(): List<PaymentCardItem> {
        return repository.getPaymentCards()
    }

    suspend fun addCardRequest(type: String?): AddCardResponse {
        val response = repository.addCardRequest(type)
        // A null or empty formUrl leaves the add-card flow with no page to continue to, so the
        // response is rejected with AddCardException instead of being returned.
        if (TextUtils.isEmpty(response.formUrl)) throw AddCardException()
        return response
    }

    suspend fun validateAddCard(orderId: String?, status: PaymentStatus) {
        // The null check narrows the id to String, which the repository requires.
        if (orderId == null) throw InvalidParameterException()
        repository.validateAddCard(ValidateAddCardRequest(orderId, status))
    }

    suspend fun setCardAsDefault(cardId: String?) {
        if (cardId == null) throw InvalidParameterException()
        repository.setCardAsDefault(cardId)
    }

    suspend fun deleteCard(cardId: String?) {
        if (cardId == null) throw InvalidParameterException()
        repository.deleteCard(cardId)
    }
}
