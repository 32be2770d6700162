/*
 * Pays for a subscription setting with a PaymentType; the payment token may be null.
 */
package com.ub.lejka.di.services.api.requests.pay

import com.ub.lejka.utils.payutils.PaymentType

class SuperLeykaPayRequest(
    val subscriptionSettingId: String,
    val paymentType: PaymentType,
    val paymentToken: String?,
)
