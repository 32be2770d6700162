/*
 * Saves the email on the server and reads the locally held one. The local copy changes only when a
 * freshly loaded UserResponse is passed to updateLocalUserInfo.
 */
package com.ub.lejka.ui.profile.repositories

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.responses.account.UserResponse
import com.ub.lejka.di.services.user.UserService

class EditemailRepository(val apiService: ApiService, val userService: UserService) : IEditemailRepository {
    override suspend fun saveEmail(email: String): String {
        return apiService.api.saveEmailAsync(email).await().result
    }

    /**
     * Null either when there is no local user or when its email is null.
     */
    override fun getEmail(): String? {
        return userService.user?.email
    }

    override suspend fun loadUserInfo(): UserResponse {
        return apiService.api.getUserModelAsync().await().result
    }

    override fun updateLocalUserInfo(userResponse: UserResponse) {
        userService.saveUserInfo(userResponse)
    }
}
