/*
 * Tariff payment for a car wash with a nullable token; protocolVersion defaults to 1.
 */
package com.ub.lejka.di.services.api.requests.pay

import com.ub.lejka.utils.payutils.PaymentType

class PayTariffRequest(

    val carWashId: String,
    val paymentType: PaymentType,
    val paymentToken: String?,
    val protocolVersion: Int = 1
)
