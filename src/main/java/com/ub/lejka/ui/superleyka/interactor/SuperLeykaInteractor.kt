/*
 * Passes subscription, payment, card and merchant calls from the UI layer to SuperLeykaRepository.
 * Most methods forward the call unchanged. Two methods add checks of their own. verifyPayment
 * turns the server's verification status into exceptions, so a normal return means the payment
 * succeeded. setCardAsDefault rejects a null card id before any repository call.
 */
package com.ub.lejka.ui.superleyka.interactor

import com.ub.lejka.di.services.api.requests.pay.VerifyPayTariffRequest
import com.ub.lejka.ui.superleyka.repository.SuperLeykaRepository
import com.ub.lejka.utils.exceptions.PaymentCancleStatusException
import com.ub.lejka.utils.exceptions.PaymentErrorStatusException
import com.ub.lejka.utils.payutils.PaymentStatus
import com.ub.lejka.utils.payutils.PaymentType

import java.security.InvalidParameterException

class SuperLeykaInteractor(val repository: SuperLeykaRepository)  {

    suspend fun getCashBackSubscription() = repository.loadCashBackSubscription()

    suspend fun subscriptionPay(paymentType: PaymentType?, subscriptionSettingId: String?, googlePayToken: String?) = repository.subscriptionPay(paymentType, subscriptionSettingId, googlePayToken)

    suspend fun verifyPayment(payId: String?, orderId: String?, paymentStatus: PaymentStatus) {
        // Both ids are asserted with !!, so a null payId or orderId throws NullPointerException
        // before the request is built.
        val paySuperLeyka = repository.verifyPay(payId!!, VerifyPayTariffRequest(orderId!!, paymentStatus))
        // SUCCESS returns normally. CANCEL throws PaymentCancleStatusException. Any other status
        // throws PaymentErrorStatusException.
        when (paySuperLeyka.status) {
            PaymentStatus.SUCCESS -> {}
            PaymentStatus.CANCEL -> throw PaymentCancleStatusException()
            else -> throw PaymentErrorStatusException()
        }
    }

    suspend fun getPaymentCards() = repository.getPaymentCards()

    suspend fun cancelProlongation() = repository.cancelProlongation()

    suspend fun getMerchantId() = repository.getMerchantId()

    suspend fun resubscribe(subscribeId: String?) = repository.resubscribe(subscribeId)

    suspend fun setCardAsDefault(cardId: String?) {
        // A null cardId skips let, so the elvis throws InvalidParameterException. For a non-null
        // id, let yields Unit, so the elvis never fires.
        cardId?.let {
            repository.setCardAsDefault(cardId)
        } ?: throw InvalidParameterException()

    }
}
