/*
 * Like VerifyPayRequest, except that the order status is a typed PaymentStatus.
 */
package com.ub.lejka.di.services.api.requests.pay

import com.ub.lejka.utils.payutils.PaymentStatus

class VerifyPayTariffRequest(
    val orderId: String,
    val orderPayStatus: PaymentStatus
)
