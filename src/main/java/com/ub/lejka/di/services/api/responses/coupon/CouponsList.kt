/*
 * Groups coupons into two separate lists, active and inactive.
 */
package com.ub.lejka.di.services.api.responses.coupon

data class CouponsList(
    val active: List<Coupon>,
    val inactive: List<Coupon>
)
