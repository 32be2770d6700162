/*
 * Sends the given payment status along with the wash and order ids held by the service.
 */
package com.ub.lejka.ui.startwashing.presenters

suspend fun WashingPaymentPresenter.verifyPayment(paymentStatus: String) {
    interactor.verifyPayment(service.washId, service.orderId, paymentStatus)
}
