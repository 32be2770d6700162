/*
 * Lists, adds and deletes linked social networks through IEditSocialNetworksRepository. Reloading
 * and saving the user model are two separate calls, so after a change the caller fetches the fresh
 * model with reloadUserModel and then stores it with saveUserModel. addSocialNetwork checks that
 * it has an id before it builds its request.
 */
package com.ub.lejka.ui.profile.interactors

import com.ub.lejka.di.services.api.requests.AddSocialNetworkRequest
import com.ub.lejka.di.services.api.responses.account.UserResponse
import com.ub.lejka.di.services.user.models.SocialNetworkType
import com.ub.lejka.ui.profile.repositories.IEditSocialNetworksRepository
import java.security.InvalidParameterException

class EditSocialNetworksInteractor(private val repository: IEditSocialNetworksRepository) {

    fun getSocialNetworkList() = repository.getSocialNetworkList()

    suspend fun deleteSocialNetwork(socialNetworkType: SocialNetworkType) {
        repository.deleteSocialNetwork(socialNetworkType)
    }

    /**
     * Only fetches the model; nothing is stored until saveUserModel is called with the result.
     */
    suspend fun reloadUserModel() = repository.loadUserModel()

    fun saveUserModel(userResponse: UserResponse) {
        repository.saveUserModel(userResponse)
    }

    suspend fun addSocialNetwork(id: String?, email: String?, type: SocialNetworkType) {

        // A null id throws before any request is built or sent, while a null email is passed on
        // unchanged.
        if (id == null)
            throw InvalidParameterException()

        val request = AddSocialNetworkRequest(id, email, type)
       repository.addSocialNetwork(request)
    }

}
