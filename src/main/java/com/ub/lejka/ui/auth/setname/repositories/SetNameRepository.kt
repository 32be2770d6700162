/*
 * Backs the name step with the API and the local user service. The two suspend methods start an
 * API call, await its reply and return the reply's result field. updateLocalUserInfo passes the
 * record to UserService.saveUserInfo without suspending.
 */
package com.ub.lejka.ui.auth.setname.repositories

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.requests.ChangeNameRequest
import com.ub.lejka.di.services.api.responses.account.UserResponse
import com.ub.lejka.di.services.user.UserService

class SetNameRepository(
    val apiService: ApiService,
    val userService: UserService
) : ISetNameRepository {

    override suspend fun saveProfileInformation(request: ChangeNameRequest) = apiService.api
        .changeNameAsync(request)
        .await()
        .result

    override suspend fun loadUserInfo() = apiService.api
        .getUserModelAsync()
        .await().result

    override fun updateLocalUserInfo(userResponse: UserResponse) = userService.saveUserInfo(userResponse)
}
