/*
 * Implements IEditSocialNetworksRepository without any network or storage: adding and deleting
 * ignore their input, loading yields a default UserResponse, and saving discards it.
 */
package com.ub.lejka.ui.profile.repositories

import com.ub.lejka.di.services.api.requests.AddSocialNetworkRequest
import com.ub.lejka.di.services.api.responses.account.UserResponse
import com.ub.lejka.di.services.user.models.SocialNetworkType
import com.ub.lejka.di.services.user.models.SocialNetworkViewModel

import java.util.ArrayList

class TestEditSocialNetworksRepository : IEditSocialNetworksRepository {
    override suspend fun addSocialNetwork(request: AddSocialNetworkRequest): String {
        return ""
    }

    override suspend fun loadUserModel(): UserResponse {
        return UserResponse()
    }

    override suspend fun deleteSocialNetwork(socialNetworkType: SocialNetworkType): String {
        return ""
    }

    /**
     * A new empty list on each call, so a screen built from it shows no networks and changes made
     * by the caller never carry over.
     */
    override fun getSocialNetworkList(): List<SocialNetworkViewModel> {
        return ArrayList()
    }

    override fun saveUserModel(userResponse: UserResponse) {

    }
}
