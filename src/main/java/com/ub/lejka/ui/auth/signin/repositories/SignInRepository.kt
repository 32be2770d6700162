/*
 * Implements the sign-in contract with ApiService for network calls and UserService for local
 * state. Most suspend calls await the API's Deferred and return only its result field.
 * getMyLocation and getBannerSpecial return the Deferred without awaiting it. saveNumber and
 * saveTokens write straight into UserService properties.
 */
package com.ub.lejka.ui.auth.signin.repositories

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.requests.auth.AuthRequest
import com.ub.lejka.di.services.api.requests.auth.GuestRequest
import com.ub.lejka.di.services.api.responses.banners.BannerSpecialOffers
import com.ub.lejka.di.services.user.UserService

import kotlinx.coroutines.Deferred

import retrofit2.Response

class SignInRepository(
    val apiService: ApiService,
    val userService: UserService
) : ISignInRepository {

    override suspend fun getDefaultCountryCode() =
            apiService.api.getDefaultCountryCodeAsync().await().result

    override suspend fun auth(request: AuthRequest, checksum: String) =
            apiService.api.authAsync(request, checksum).await().result

    override suspend fun getMyLocation(lat: Double, lon: Double) =
            apiService.api.getUserCity(lat, lon)

    override fun saveNumber(phoneNumber: String) {
        userService.phoneNumber = phoneNumber
    }

    override fun saveTokens(accessToken: String, refreshToken: String, isGuest: Boolean) {
        // All three fields are overwritten together, so a guest flag never outlives the tokens it
        // describes.
        userService.accessToken = accessToken
        userService.refreshToken = refreshToken
        userService.isGuestToken = isGuest
    }

    override suspend fun getCountryList() =
        apiService.api.getCountryListAsync().await().result


    override suspend fun authByGuest(request: GuestRequest) =
        apiService.api.authByGuest(request).await().result

    override fun getBannerSpecial(): Deferred<Response<BannerSpecialOffers>> {
        // Passes null as the call's only argument and returns the raw Retrofit Response, leaving
        // HTTP status checks to the caller.
        return apiService.api.getBannerSpecialOffers(null)
    }

}
