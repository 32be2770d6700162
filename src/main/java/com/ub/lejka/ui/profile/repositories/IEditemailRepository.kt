/*
 * Contract for reading the email locally and changing it on the server.
 */
package com.ub.lejka.ui.profile.repositories

import com.ub.lejka.di.services.api.responses.account.UserResponse

interface IEditemailRepository {
    suspend fun saveEmail(email: String): String
    fun getEmail(): String?
    suspend fun loadUserInfo(): UserResponse
    fun updateLocalUserInfo(userResponse: UserResponse)
}
