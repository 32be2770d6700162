/*
 * Wraps the splash repository with two startup checks: it refuses to load the user profile when no
 * refresh token is stored, and it turns an outdated-version answer into an exception, while the
 * other calls pass straight through.
 */
package com.ub.lejka.ui.splash.interactors

import android.text.TextUtils
import com.ub.lejka.di.services.api.responses.account.UserResponse
import com.ub.lejka.di.services.api.responses.banners.BannerSpecialOffers
import com.ub.lejka.ui.splash.exceptions.ApplicationOutdatedException
import com.ub.lejka.ui.splash.repositories.ISplashRepository
import com.ub.lejka.utils.exceptions.InvalidTokenException
import kotlinx.coroutines.Deferred
import retrofit2.Response

class SplashInteractor constructor(private val repository: ISplashRepository) {

    suspend fun getUserInfo(): UserResponse {
        // An empty token, including the repository's fallback for a missing one, fails fast here
        // without any network call.
        return if(TextUtils.isEmpty(repository.getRefreshToken())){
            throw InvalidTokenException()
        } else {
            repository.getUserModel()
        }
    }

    suspend fun getBannerSpecialOffers(): Deferred<Response<BannerSpecialOffers>> = repository.getBannerSpecial()

    suspend fun getPollIfExist() = repository.getPollIfExist()

    fun saveUserInfo(userResponse: UserResponse) = repository.saveUserInfo(userResponse)

    suspend fun sendPushId(pushId: String?) = repository.sendPushId(pushId)

    suspend fun getApplicationVersion(currentVersion: Int) {
        val response = repository.getApplicationVersion(currentVersion)
        // A null flag counts as not outdated, so only an explicit true stops startup.
        if(response.requestVersionIsOutdated == true) throw ApplicationOutdatedException()
    }

}
