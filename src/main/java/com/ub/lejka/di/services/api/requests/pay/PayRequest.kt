/*
 * Payment for a box and account with an amount and cash-back amount, plus a nullable program id,
 * token and coupon.
 */
package com.ub.lejka.di.services.api.requests.pay

import com.ub.lejka.utils.payutils.PaymentType

/**
 * protocolVersion defaults to 1 unless the caller passes a value.
 */
class PayRequest(
    val boxId: String,
    val accountId: String,
    val amount: Int,
    val cashBackAmount: Int,
    val programId: Int?,
    val paymentType: PaymentType,
    val paymentToken: String?,
    val couponCode: String?,
    val protocolVersion: Int = 1
)
