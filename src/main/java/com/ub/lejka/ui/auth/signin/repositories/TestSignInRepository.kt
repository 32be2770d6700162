/*
 * A fake ISignInRepository that returns fixed values with no network or storage: an empty default
 * country and an auth that always succeeds.
 */
package com.ub.lejka.ui.auth.signin.repositories

import com.ub.lejka.di.services.api.requests.auth.AuthRequest
import com.ub.lejka.di.services.api.requests.auth.GuestRequest
import com.ub.lejka.di.services.api.responses.CountryResponse
import com.ub.lejka.di.services.api.responses.ItemCountryCode
import com.ub.lejka.di.services.api.responses.account.UpdateTokenResponse
import com.ub.lejka.di.services.api.responses.banners.BannerSpecialOffers
import com.ub.lejka.ui.choosecity.response.GETCityUserResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response

class TestSignInRepository : ISignInRepository {

    /**
     * Uses empty strings and zero numbers for every field.
     */
    override suspend fun getDefaultCountryCode() = ItemCountryCode("", "", 0, 0, "", "")

    /**
     * Returns OK whatever the request or checksum, so the signature logic goes unchecked.
     */
    override suspend fun auth(request: AuthRequest, checksum: String) = "OK"

    override suspend fun getMyLocation(lat: Double, lon: Double): Deferred<GETCityUserResponse> {
        TODO("Not yet implemented")
    }

    override fun saveTokens(accessToken: String, refreshToken: String, isGuest: Boolean) {
        TODO("Not yet implemented")
    }

    override suspend fun getCountryList(): CountryResponse {
        TODO("Not yet implemented")
    }

    override suspend fun authByGuest(request: GuestRequest): UpdateTokenResponse {
        TODO("Not yet implemented")
    }

    override fun getBannerSpecial(): Deferred<Response<BannerSpecialOffers>> {
        TODO("Not yet implemented")
    }

    /**
     * Discards the number; nothing is stored.
     */
    override fun saveNumber(phoneNumber: String) {
    }
}
