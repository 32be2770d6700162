/*
 * Lists the data operations the name step needs: saving the names from a request, loading the user
 * record and storing that record locally.
 */
package com.ub.lejka.ui.auth.setname.repositories

import com.ub.lejka.di.services.api.requests.ChangeNameRequest
import com.ub.lejka.di.services.api.responses.account.UserResponse

interface ISetNameRepository {

    suspend fun saveProfileInformation(request: ChangeNameRequest): String

    suspend fun loadUserInfo(): UserResponse

    fun updateLocalUserInfo(userResponse: UserResponse)

}
