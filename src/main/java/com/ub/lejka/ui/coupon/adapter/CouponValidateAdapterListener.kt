/*
 * Callback through which a coupon adapter reports the offer a user tapped.
 */
package com.ub.lejka.ui.coupon.adapter

import com.ub.lejka.di.services.api.responses.specialoffer.ItemSpecialOffers

interface CouponValidateAdapterListener {
    fun selectCoupon(item: ItemSpecialOffers)
}
