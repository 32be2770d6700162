/*
 * Pairs a required ResultCoupon with an optional, nullable message.
 */
package com.ub.lejka.di.services.api.responses.coupon

data class CouponValidate (
        val result: ResultCoupon,
        val message: String? = ""
)
