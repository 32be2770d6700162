/*
 * Declares the operations the check-code flow needs: suspending network calls for code checking,
 * user loading and phone auth, plus non-suspending saves of tokens and user info. Either the
 * network-backed or the fixed-result implementation can be supplied to the interactor.
 */
package com.ub.lejka.ui.auth.checkcode.repositories

import com.ub.lejka.di.services.api.requests.auth.AuthRequest
import com.ub.lejka.di.services.api.requests.auth.CheckCodeRequest
import com.ub.lejka.di.services.api.responses.account.CheckCodeResponse
import com.ub.lejka.di.services.api.responses.account.UserResponse

interface ICheckCodeRepository {
    suspend fun checkCode(request: CheckCodeRequest): CheckCodeResponse

    suspend fun getUserModel(): UserResponse

    suspend fun auth(
        request: AuthRequest,
        checksum: String
    ): String

    fun saveTokens(accessToken: String, refreshToken: String)

    fun saveUserInfo(userResponse: UserResponse)
}
