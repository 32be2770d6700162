/*
 * Validates a new first and last name before sending them, refreshes the local user from the
 * server, and uploads a profile photo, each through IEditProfileRepository.
 */
package com.ub.lejka.ui.profile.interactors

import com.ub.lejka.di.services.api.requests.ChangeNameRequest
import com.ub.lejka.ui.auth.setname.exceptions.SetNameException
import com.ub.lejka.ui.profile.repositories.IEditProfileRepository

class EditProfileInteractor(private val repository: IEditProfileRepository) {

    fun getUserInfo() = repository.localUserInfo


    suspend fun saveNewUserInfo(name: String, lastname: String): String? {

        // Each name needs at least two characters: "Al" passes, while "A" or an empty string
        // fails.
        val firstNameProblem = name.length < 2
        val lastNameProblem = lastname.length < 2



        if (firstNameProblem || lastNameProblem)
        {
            // Both flags go into the exception, so with "A" and "" both fields can be marked at
            // once and the repository is never called.
            throw SetNameException(firstNameProblem, lastNameProblem)
        }

        val model = ChangeNameRequest(name, lastname)
        return repository.saveNewUserInfo(model)
    }

    suspend fun updateUserInfo() {
        val userResponse = repository.loadUserInfo()
        repository.updateLocalUserInfo(userResponse)
    }

    suspend fun saveUserPhoto(byteArray: ByteArray) {
        repository.saveUserProfilePhoto(byteArray)
    }

}
