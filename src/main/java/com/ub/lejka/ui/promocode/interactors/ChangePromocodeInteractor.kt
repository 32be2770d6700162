/*
 * Sits between ChangePromocodePresenter and ChangePromoCodeRepository. loadPromocodes forwards the
 * call as is, and addCoupon wraps the raw code in a CouponRequest. Repository exceptions pass
 * through to the caller.
 */
package com.ub.lejka.ui.promocode.interactors

import com.ub.lejka.di.services.api.responses.coupon.CouponRequest
import com.ub.lejka.di.services.api.responses.coupon.CouponResult
import com.ub.lejka.di.services.api.responses.coupon.CouponsList
import com.ub.lejka.ui.promocode.repositories.ChangePromoCodeRepository

class ChangePromocodeInteractor(private val repository: ChangePromoCodeRepository) {

    suspend fun loadPromocodes(): CouponsList {
        return repository.loadPromocodes()
    }

    suspend fun addCoupon(coupon: String): CouponResult {
        return repository.addCoupon(CouponRequest(coupon))
    }
}
