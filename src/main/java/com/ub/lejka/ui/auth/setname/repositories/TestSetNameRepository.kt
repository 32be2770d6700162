/*
 * A stub repository that makes no calls: saving returns a fixed empty string, loading returns a
 * default UserResponse, and the local update does nothing.
 */
package com.ub.lejka.ui.auth.setname.repositories

import com.ub.lejka.di.services.api.requests.ChangeNameRequest
import com.ub.lejka.di.services.api.responses.account.UserResponse

class TestSetNameRepository : ISetNameRepository {

    override suspend fun saveProfileInformation(request: ChangeNameRequest) = ""

    override suspend fun loadUserInfo() = UserResponse()

    override fun updateLocalUserInfo(userResponse: UserResponse) = Unit
}
