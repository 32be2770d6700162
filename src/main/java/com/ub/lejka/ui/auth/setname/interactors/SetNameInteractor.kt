/*
 * Checks the first and last name against MIN_CHARS, then saves them through ISetNameRepository as
 * a ChangeNameRequest. If either check fails, it throws SetNameException before any repository
 * call. User loading and local updates go straight to the repository.
 */
package com.ub.lejka.ui.auth.setname.interactors

import com.ub.lejka.di.services.api.requests.ChangeNameRequest
import com.ub.lejka.di.services.api.responses.account.UserResponse
import com.ub.lejka.ui.auth.setname.activities.SetNameActivity.Companion.MIN_CHARS
import com.ub.lejka.ui.auth.setname.exceptions.SetNameException
import com.ub.lejka.ui.auth.setname.repositories.ISetNameRepository

class SetNameInteractor(val repository: ISetNameRepository) {

    suspend fun saveProfileInformation(name: String, lastname: String): String {
        val isNameInvalid = isInvalid(name)
        val isLastNameInvalid = isInvalid(lastname)
        // Both flags are computed first, so one exception reports every short field at once.
        if (isNameInvalid || isLastNameInvalid) {
            throw SetNameException(isNameInvalid, isLastNameInvalid)
        }
        val request = ChangeNameRequest(name, lastname)
        return repository.saveProfileInformation(request)
    }

    suspend fun getUserInfo() = repository.loadUserInfo()

    fun updateLocalUserInfo(response: UserResponse) = repository.updateLocalUserInfo(response)

    /**
     * Any length under MIN_CHARS (2) is invalid, so "Al" passes while "A" and "" fail.
     */
    private fun isInvalid(value: String) = value.isEmpty() || value.length < MIN_CHARS

}
