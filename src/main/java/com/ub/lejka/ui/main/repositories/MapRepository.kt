/*
 * Implements IMapRepository by passing each network operation to apiService.api and reading local
 * user state from userService. Methods that return a Deferred give back the call unawaited, which
 * leaves await, status checks and error handling to the caller. The other suspend methods await
 * the call and unwrap its result field, so any exception thrown while awaiting passes out to their
 * caller. The class keeps no state of its own beyond the two services.
 */
package com.ub.lejka.ui.main.repositories

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.responses.UserMessageResponse
import com.ub.lejka.di.services.api.responses.account.BillResponse
import com.ub.lejka.di.services.api.responses.banners.BannerSpecialOffers
import com.ub.lejka.di.services.api.responses.coupon.CouponRequest
import com.ub.lejka.di.services.api.responses.coupon.CouponResult
import com.ub.lejka.di.services.api.responses.specialoffer.SpecialOffersData
import com.ub.lejka.di.services.api.responses.washes.CarWashesResponse
import com.ub.lejka.di.services.user.UserService
import com.ub.lejka.di.services.user.models.User
import com.ub.lejka.ui.choosecity.request.SaveNewCurrentCityRequest
import com.ub.lejka.ui.choosecity.response.GETCityUserResponse
import com.ub.lejka.ui.choosecity.response.PATHSaveCityResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response

class MapRepository(
    val apiService: ApiService,
    val userService: UserService
) : IMapRepository {
    override suspend fun setMessageRead(messageId: String) {
        // Awaits only to suspend until the call completes, and the awaited value is discarded.
        apiService.api.setMessageRead(messageId).await()
    }

    override suspend fun getBannerSpecial(cityId: String?): Deferred<Response<BannerSpecialOffers>> {
        return apiService.api.getBannerSpecialOffers(cityId)
    }

    override suspend fun getSpecialOffers(cityId: String?): Deferred<Response<SpecialOffersData>> {
        return apiService.api.getSpecialOffers(cityId)
    }

    override suspend fun getMyLocation(lat: Double, lon: Double): Deferred<GETCityUserResponse> {
        return apiService.api.getUserCity(lat, lon)
    }

    override suspend fun confirmLocation(currentClientCityId: String): Deferred<Response<PATHSaveCityResponse>> {
        // Wraps the bare city id in a SaveNewCurrentCityRequest body before sending it.
        return apiService.api.saveNewCurrentCity(SaveNewCurrentCityRequest(currentClientCityId))
    }

    override suspend fun getUserMessages(): UserMessageResponse {
        return apiService.api.getUserMessageAsync().await().result;
    }

    override suspend fun getWashes(lat: Double, lon: Double): CarWashesResponse {
        return apiService.api.getCarWashesAsync(lat = lat, lon = lon).await().result;
    }

    /**
     * Reads the flag from userService and makes no network call.
     */
    override fun isFirstUserEntry(): Boolean = userService.isFirstEntry
    override fun getUser(): User? {
        return userService.user
    }

    override suspend fun getFriendCount(): Int {
        // Fetches the whole friend list and returns only its size: a result with three items gives
        // 3, and an empty list gives 0.
        return apiService.api.getFriendListAsync().await().result.items.size
    }

    override suspend fun getUserBills(): List<BillResponse> {
        return apiService.api.getUserBillsAsync().await().result.items
    }

    override suspend fun addCoupon(coupon: CouponRequest): CouponResult {
        return apiService.api.addCoupon(coupon).await().result
    }
}
