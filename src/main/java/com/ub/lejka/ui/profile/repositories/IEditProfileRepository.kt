/*
 * Contract for the profile-editing data source, so callers can use other implementations; remote
 * operations are suspend functions, while local reads and writes are plain calls.
 */
package com.ub.lejka.ui.profile.repositories

import com.ub.lejka.di.services.api.requests.ChangeNameRequest
import com.ub.lejka.di.services.api.responses.SaveImageResponse
import com.ub.lejka.di.services.api.responses.account.UserResponse
import com.ub.lejka.di.services.user.models.User

interface IEditProfileRepository {
    val localUserInfo: User?
    suspend fun saveNewUserInfo(request: ChangeNameRequest): String
    suspend fun saveUserProfilePhoto(byteArray: ByteArray): SaveImageResponse
    suspend fun loadUserInfo(): UserResponse
    fun updateLocalUserInfo(userResponse: UserResponse)
}
