/*
 * Implements the splash contract by awaiting the API service's async calls and unwrapping their
 * result field, while saving the user and reading the refresh token go through the user service.
 */
package com.ub.lejka.ui.splash.repositories

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.responses.ApplicationVersionResponse
import com.ub.lejka.di.services.api.responses.PollApiResponse
import com.ub.lejka.di.services.api.responses.account.UserResponse
import com.ub.lejka.di.services.api.responses.banners.BannerSpecialOffers
import com.ub.lejka.di.services.user.UserService
import kotlinx.coroutines.Deferred
import retrofit2.Response

class SplashRepository constructor(
    val apiService: ApiService,
    val userService: UserService
): ISplashRepository {

    override suspend fun getApplicationVersion(currentVersion: Int): ApplicationVersionResponse = apiService.api.getApplicationVersionAsync(currentVersion).await().result

    override suspend fun getPollIfExist(): PollApiResponse = apiService.api.getPollIfExistAsync().await().result

    /**
     * Returns the Deferred unawaited, so the request's outcome and any error surface only where
     * the caller awaits it.
     */
    override fun getBannerSpecial(): Deferred<Response<BannerSpecialOffers>> = apiService.api.getBannerSpecialOffers(null)

    override suspend fun sendPushId(pushId: String?) {
        // Awaited only so that failures propagate; the response itself is discarded.
        apiService.api.pushIdResponseAsync(pushId).await()
    }

    override fun saveUserInfo(userResponse: UserResponse){
        userService.saveUserInfo(userResponse)
    }

    override suspend fun getUserModel(): UserResponse {
        return apiService.api.getUserModelAsync().await().result
    }

    override fun getRefreshToken(): String {
        // A missing token becomes an empty string, which the interactor treats as invalid.
        return userService.refreshToken ?: ""
    }

}
