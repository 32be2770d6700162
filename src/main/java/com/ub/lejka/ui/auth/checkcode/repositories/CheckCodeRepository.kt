/*
 * Implements ICheckCodeRepository over the network API and UserService. Each remote call awaits
 * its deferred response and returns only that response's result field. Token and user info saves
 * are written straight to UserService.
 */
package com.ub.lejka.ui.auth.checkcode.repositories

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.requests.auth.AuthRequest
import com.ub.lejka.di.services.api.requests.auth.CheckCodeRequest
import com.ub.lejka.di.services.api.responses.account.CheckCodeResponse
import com.ub.lejka.di.services.api.responses.account.UserResponse
import com.ub.lejka.di.services.user.UserService

class CheckCodeRepository(
    val apiService: ApiService,
    val userService: UserService
) : ICheckCodeRepository {

    override suspend fun checkCode(request: CheckCodeRequest): CheckCodeResponse {
        return apiService.api.checkCodeAsync(request).await().result
    }

    /**
     * Sets the access and refresh tokens as two separate property writes, access first.
     */
    override fun saveTokens(accessToken: String, refreshToken: String) {
        userService.accessToken = accessToken
        userService.refreshToken = refreshToken
    }

    override suspend fun getUserModel(): UserResponse {
        return apiService.api.getUserModelAsync().await().result
    }

    override fun saveUserInfo(userResponse: UserResponse) {
        userService.saveUserInfo(userResponse)
    }

    /**
     * Sends the checksum built by the interactor to the API together with the request.
     */
    override suspend fun auth(
        request: AuthRequest,
        checksum: String
    ): String {
        return apiService.api.authAsync(request, checksum).await().result
    }
}
