/*
 * Reports the outcome of applying a coupon: acceptance, value and whether bonuses cover
 * everything.
 */
package com.ub.lejka.di.services.api.responses.coupon

/**
 * Both decline fields default to null when not supplied.
 */
data class ResultCoupon(
    val accepted : Boolean,
    val couponValue : Int,
    val declineReason : String? = null,
    val declineReasonMessage : String? = null,
    val fullPayByBonuses : Boolean
)
