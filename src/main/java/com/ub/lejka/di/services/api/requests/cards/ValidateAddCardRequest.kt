/*
 * Pairs an order id with a typed PaymentStatus for card validation.
 */
package com.ub.lejka.di.services.api.requests.cards

import com.ub.lejka.utils.payutils.PaymentStatus

class ValidateAddCardRequest(
    val orderId: String,
    val payStatus: PaymentStatus
)
