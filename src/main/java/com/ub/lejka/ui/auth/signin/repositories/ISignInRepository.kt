/*
 * Defines sign-in data access: server calls for country codes, location, banners and phone or
 * guest authentication, plus local storage of the phone number and tokens. Most calls suspend and
 * return parsed results. getMyLocation and getBannerSpecial instead return a Deferred that the
 * caller must await.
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

interface ISignInRepository {

    suspend fun getDefaultCountryCode(): ItemCountryCode

    /**
     * The checksum travels alongside the request, so it must be computed over the same phone
     * number and timestamp.
     */
    suspend fun auth(request: AuthRequest, checksum: String): String

    suspend fun getMyLocation(lat: Double, lon: Double): Deferred<GETCityUserResponse>

    fun saveNumber(phoneNumber: String)

    /**
     * isGuest defaults to false when callers omit it.
     */
    fun saveTokens(accessToken: String, refreshToken: String, isGuest: Boolean = false)

    suspend fun getCountryList(): CountryResponse

    suspend fun authByGuest(request: GuestRequest): UpdateTokenResponse

    fun getBannerSpecial(): Deferred<Response<BannerSpecialOffers>>
}
