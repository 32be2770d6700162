/*
 * Contract for managing linked social networks, mixing suspend server calls with plain calls on
 * the local user data.
 */
package com.ub.lejka.ui.profile.repositories

import com.ub.lejka.di.services.api.requests.AddSocialNetworkRequest
import com.ub.lejka.di.services.api.responses.account.UserResponse
import com.ub.lejka.di.services.user.models.SocialNetworkType
import com.ub.lejka.di.services.user.models.SocialNetworkViewModel

interface IEditSocialNetworksRepository {
    suspend fun deleteSocialNetwork(socialNetworkType: SocialNetworkType): String
    /**
     * Declared as a read-only List, while the shown implementation returns a MutableList.
     */
    fun getSocialNetworkList(): List<SocialNetworkViewModel?>
    suspend fun addSocialNetwork(request: AddSocialNetworkRequest): String
    suspend fun loadUserModel(): UserResponse
    fun saveUserModel(userResponse: UserResponse)
}
