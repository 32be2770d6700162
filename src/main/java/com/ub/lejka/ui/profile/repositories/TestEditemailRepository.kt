/*
 * Implements IEditemailRepository with no backend: loading gives a default UserResponse, saving
 * ignores the address, getEmail is always null and updates are discarded.
 */
package com.ub.lejka.ui.profile.repositories

import com.ub.lejka.di.services.api.responses.account.UserResponse

class TestEditemailRepository : IEditemailRepository {

    override suspend fun loadUserInfo(): UserResponse {
        return UserResponse()
    }

    override suspend fun saveEmail(email: String): String {
        return ""
    }

    override fun getEmail(): String? {
        return null
    }

    override fun updateLocalUserInfo(userResponse: UserResponse) {

    }
}
