/*
 * Implements IEditProfileRepository with fixed results and no I/O, so callers get
 * default-constructed responses and no stored user whatever they pass in.
 */
package com.ub.lejka.ui.profile.repositories

import com.ub.lejka.di.services.api.requests.ChangeNameRequest
import com.ub.lejka.di.services.api.responses.SaveImageResponse
import com.ub.lejka.di.services.api.responses.account.UserResponse
import com.ub.lejka.di.services.user.models.User

class TestEditProfileRepository : IEditProfileRepository {
    override suspend fun loadUserInfo(): UserResponse {
        return UserResponse()
    }

    override suspend fun saveUserProfilePhoto(byteArray: ByteArray): SaveImageResponse {
        return SaveImageResponse()
    }

    override suspend fun saveNewUserInfo(request: ChangeNameRequest): String {
        return ""
    }

    /**
     * Always null, so callers see no cached user even after updateLocalUserInfo, which discards
     * its argument.
     */
    override val localUserInfo: User? get() {
        return null
    }

    override fun updateLocalUserInfo(userResponse: UserResponse) {

    }

}
