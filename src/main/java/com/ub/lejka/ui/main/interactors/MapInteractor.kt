/*
 * Forwards each map-screen call to the injected IMapRepository and returns its result unchanged.
 * The only added step is wrapping a raw coupon string in a CouponRequest. The suspend methods must
 * run inside a coroutine; isFirstUserEntry and getUser are plain synchronous calls.
 */
package com.ub.lejka.ui.main.interactors

import com.ub.lejka.di.services.api.responses.UserMessageResponse
import com.ub.lejka.di.services.api.responses.account.BillResponse
import com.ub.lejka.di.services.api.responses.coupon.CouponRequest
import com.ub.lejka.di.services.api.responses.coupon.CouponResult
import com.ub.lejka.di.services.api.responses.washes.CarWashesResponse
import com.ub.lejka.di.services.user.models.User
import com.ub.lejka.ui.main.repositories.IMapRepository

class MapInteractor(private val repository: IMapRepository) {

    suspend fun getWashes(lat: Double, lon: Double): CarWashesResponse = repository.getWashes(lat, lon)

    suspend fun getUserMessage(): UserMessageResponse = repository.getUserMessages()

    /**
     * The code is passed as couponCode and is not checked first, so an empty or blank string still
     * reaches the repository.
     */
    suspend fun addCoupon(coupon: String): CouponResult = repository.addCoupon(CouponRequest(couponCode = coupon))

    fun isFirstUserEntry(): Boolean = repository.isFirstUserEntry()

    /**
     * A null result means the repository has no user to return.
     */
    fun getUser(): User? = repository.getUser()

    suspend fun getFriendCount(): Int = repository.getFriendCount()

    suspend fun getUserBills(): List<BillResponse> = repository.getUserBills()

    suspend fun setMessageRead(messageId: String) = repository.setMessageRead(messageId)

    suspend fun getBannerSpecialOffers(cityId: String?) = repository.getBannerSpecial(cityId)

    suspend fun getSpecialOffers(cityId: String?) = repository.getSpecialOffers(cityId)

    suspend fun getMyLocation(lat: Double, lon: Double) = repository.getMyLocation(lat, lon)

    suspend fun confirmLocation(currentClientCityId: String) = repository.confirmLocation(currentClientCityId)

}
