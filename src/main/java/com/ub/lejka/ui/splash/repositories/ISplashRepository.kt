/*
 * Contract for the splash screen's data: server calls for the version check, poll, banners, push
 * id and user profile, plus saving the user locally and reading the refresh token.
 */
package com.ub.lejka.ui.splash.repositories

import com.ub.lejka.di.services.api.responses.ApplicationVersionResponse
import com.ub.lejka.di.services.api.responses.PollApiResponse
import com.ub.lejka.di.services.api.responses.account.UserResponse
import com.ub.lejka.di.services.api.responses.banners.BannerSpecialOffers
import kotlinx.coroutines.Deferred
import retrofit2.Response

interface ISplashRepository {

    suspend fun getApplicationVersion(currentVersion: Int): ApplicationVersionResponse

    suspend fun getPollIfExist(): PollApiResponse

    /**
     * Not suspending; the caller must await the returned Deferred itself.
     */
    fun getBannerSpecial(): Deferred<Response<BannerSpecialOffers>>

    suspend fun sendPushId(pushId: String?)

    fun saveUserInfo(userResponse: UserResponse)

    suspend fun getUserModel(): UserResponse

    fun getRefreshToken(): String

}
