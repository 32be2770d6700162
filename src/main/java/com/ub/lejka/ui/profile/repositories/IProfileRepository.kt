/*
 * Contract for fetching the user from the server and for storing or reading the local copy.
 */
package com.ub.lejka.ui.profile.repositories

import com.ub.lejka.di.services.api.responses.account.UserResponse
import com.ub.lejka.di.services.user.models.User

interface IProfileRepository {
    suspend fun getUserInfo(): UserResponse
    fun saveUserInfo(response: UserResponse)
    val currentUserInfo: User?
}
