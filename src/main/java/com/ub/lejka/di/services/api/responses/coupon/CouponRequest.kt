/*
 * Carries a single required, non-null coupon code.
 */
package com.ub.lejka.di.services.api.responses.coupon

data class CouponRequest(
        val couponCode: String
)
