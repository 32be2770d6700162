/*
 * Loads the user from the server and keeps the local copy in UserService. getUserInfo does not
 * store its result, so callers must pass it to saveUserInfo themselves.
 */
package com.ub.lejka.ui.profile.repositories

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.responses.account.UserResponse
import com.ub.lejka.di.services.user.UserService
import com.ub.lejka.di.services.user.models.User

class ProfileRepository(val apiService: ApiService, val userService: UserService) : IProfileRepository {
    override val currentUserInfo: User?
        get() = userService.user

    override fun saveUserInfo(response: UserResponse) {
        userService.saveUserInfo(response)
    }

    override suspend fun getUserInfo(): UserResponse {
        return apiService.api.getUserModelAsync().await().result
    }
}
