/*
 * Order id with its pay status as a raw string rather than a PaymentStatus.
 */
package com.ub.lejka.di.services.api.requests.pay

class VerifyPayRequest(
    val orderId: String,
    val orderPayStatus: String
)
