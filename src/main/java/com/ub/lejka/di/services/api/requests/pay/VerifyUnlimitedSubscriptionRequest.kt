/*
 * Order id with its pay status held as a plain string, not an enum.
 */
package com.ub.lejka.di.services.api.requests.pay

class VerifyUnlimitedSubscriptionRequest(
    val orderId: String,
    val orderPayStatus: String
)
