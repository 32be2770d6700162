/*
 * Pairs an optional coupon with whether it was accepted, plus an optional decline reason and
 * message.
 */
package com.ub.lejka.di.services.api.responses.coupon

data class CouponResult(
        val coupon: Coupon?,
        val accepted: Boolean?,
        val declineReason: String? = null,
        val declineReasonMessage: String? = null
)
