/*
 * Declares the repository contract for cities, special offers, banners, user messages, car washes,
 * friends, bills and coupons. Some methods return a Deferred that the caller must await, while
 * others suspend and return a finished value. Two plain functions read local user state.
 */
package com.ub.lejka.ui.main.repositories

import com.ub.lejka.di.services.api.responses.UserMessageResponse
import com.ub.lejka.di.services.api.responses.account.BillResponse
import com.ub.lejka.di.services.api.responses.banners.BannerSpecialOffers
import com.ub.lejka.di.services.api.responses.coupon.CouponRequest
import com.ub.lejka.di.services.api.responses.coupon.CouponResult
import com.ub.lejka.di.services.api.responses.specialoffer.SpecialOffersData
import com.ub.lejka.di.services.api.responses.washes.CarWashesResponse
import com.ub.lejka.di.services.user.models.User
import com.ub.lejka.ui.choosecity.response.GETCityUserResponse
import com.ub.lejka.ui.choosecity.response.PATHSaveCityResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response

interface IMapRepository {
    /**
     * Returns the call without awaiting it, so the caller must await it and check the Response
     * status and body. cityId may be null.
     */
    suspend fun getSpecialOffers(cityId: String?): Deferred<Response<SpecialOffersData>>
    /**
     * Unlike the other Deferred methods, this Deferred carries the parsed body directly, with no
     * Response wrapper to inspect.
     */
    suspend fun getMyLocation(lat: Double, lon: Double): Deferred<GETCityUserResponse>
    suspend fun confirmLocation(currentClientCityId: String): Deferred<Response<PATHSaveCityResponse>>
    suspend fun getUserMessages(): UserMessageResponse
    suspend fun setMessageRead(messageId: String)
    suspend fun getWashes(lat: Double, lon: Double): CarWashesResponse
    /**
     * Plain functions, not suspending ones, so they can be called outside a coroutine.
     */
    fun isFirstUserEntry(): Boolean
    suspend fun getBannerSpecial(cityId: String?): Deferred<Response<BannerSpecialOffers>>
    fun getUser(): User?
    suspend fun getFriendCount(): Int
    suspend fun getUserBills(): List<BillResponse>

    suspend fun addCoupon(coupon: CouponRequest): CouponResult
}
