/*
 * Gives the email editing screen a thin layer over its repository that reads the email, saves a
 * new one, and refreshes the stored user.
 */
package com.ub.lejka.ui.profile.interactors

import com.ub.lejka.ui.profile.repositories.IEditemailRepository

class EditEmailInteractor(private val repository: IEditemailRepository) {
    fun getEmail() = repository.getEmail()

    suspend fun saveEmail(email: String): String? =
            repository.saveEmail(email)


    suspend fun updateUserInfo() {
        // The server copy is loaded first and then written locally, so the local user matches what
        // was just saved.
        val userResponse = repository.loadUserInfo()
        repository.updateLocalUserInfo(userResponse)
    }

}
