/*
 * Adds and removes linked social networks on the server and reads the locally held list. Server
 * calls return only the result field. The local list stays unchanged until loadUserModel and then
 * saveUserModel are called in that order.
 */
package com.ub.lejka.ui.profile.repositories

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.requests.AddSocialNetworkRequest
import com.ub.lejka.di.services.api.responses.account.UserResponse
import com.ub.lejka.di.services.user.UserService
import com.ub.lejka.di.services.user.models.SocialNetworkType
import com.ub.lejka.di.services.user.models.SocialNetworkViewModel

class EditSocialNetworksRepository(val apiServices: ApiService, val userService: UserService) : IEditSocialNetworksRepository {
    override suspend fun deleteSocialNetwork(socialNetworkType: SocialNetworkType): String {
        return apiServices.api.deleteSocialNetworkAsync(socialNetworkType).await().result
    }

    /**
     * Falls back to a new empty list when there is no local user, so callers never get a null
     * list; the entries themselves may still be null.
     */
    override fun getSocialNetworkList(): MutableList<SocialNetworkViewModel?> {
        return userService.user?.getSocialNetworks() ?: mutableListOf()
    }

    override suspend fun loadUserModel(): UserResponse {
        return apiServices.api.getUserModelAsync().await().result
    }

    override fun saveUserModel(userResponse: UserResponse) {
       userService.saveUserInfo(userResponse)
    }

    override suspend fun addSocialNetwork(request: AddSocialNetworkRequest): String {
        return apiServices.api.addSocialNetworkAsync(request).await().result
    }
}
