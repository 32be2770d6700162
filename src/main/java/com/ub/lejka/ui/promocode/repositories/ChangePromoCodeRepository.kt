/*
 * Fetches and submits promo coupons through the API service. Each call suspends on the deferred
 * call and returns only the response's result field.
 */
package com.ub.lejka.ui.promocode.repositories

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.responses.coupon.CouponRequest
import com.ub.lejka.di.services.api.responses.coupon.CouponResult
import com.ub.lejka.di.services.api.responses.coupon.CouponsList

class ChangePromoCodeRepository(val apiService: ApiService) {

    suspend fun loadPromocodes(): CouponsList {
            // Nothing here catches errors, so an exception thrown by await() for a failed call
            // reaches the suspending caller.
            return apiService.api.getCoupons().await().result
    }

    suspend fun addCoupon(coupon: CouponRequest): CouponResult {
        return apiService.api.addCoupon(coupon).await().result
    }

}
