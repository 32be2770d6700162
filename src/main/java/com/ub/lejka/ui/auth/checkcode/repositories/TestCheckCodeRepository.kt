/*
 * Returns fixed results without touching the network or storage. Each call returns a
 * default-constructed response or an empty string, and both saves do nothing, so the interactor
 * can run without a server.
 */
package com.ub.lejka.ui.auth.checkcode.repositories

import com.ub.lejka.di.services.api.requests.auth.AuthRequest
import com.ub.lejka.di.services.api.requests.auth.CheckCodeRequest
import com.ub.lejka.di.services.api.responses.TokenResponse
import com.ub.lejka.di.services.api.responses.account.CheckCodeResponse
import com.ub.lejka.di.services.api.responses.account.UserResponse

class TestCheckCodeRepository : ICheckCodeRepository {

    override suspend fun checkCode(request: CheckCodeRequest): CheckCodeResponse {
        TokenResponse()
        return CheckCodeResponse(
        )
    }

    override suspend fun getUserModel(): UserResponse {
        return UserResponse()
    }

    override suspend fun auth(
        request: AuthRequest,
        checksum: String
    ): String {
        // The auth result is always empty, whatever request and checksum are passed.
        return ""
    }

    override fun saveTokens(accessToken: String, refreshToken: String) {

    }

    override fun saveUserInfo(userResponse: UserResponse) {

    }
}
