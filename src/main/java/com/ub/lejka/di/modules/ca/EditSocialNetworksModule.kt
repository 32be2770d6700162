/*
 * Supplies the social-network editing chain: EditSocialNetworksRepository takes the shared
 * ApiService and UserService, is bound to IEditSocialNetworksRepository, and is wrapped by
 * EditSocialNetworksInteractor.
 */
package com.ub.lejka.di.modules.ca

import com.ub.lejka.di.scopes.EditSocialNetworksScope
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.user.UserService
import com.ub.lejka.ui.profile.interactors.EditSocialNetworksInteractor
import com.ub.lejka.ui.profile.repositories.EditSocialNetworksRepository
import com.ub.lejka.ui.profile.repositories.IEditSocialNetworksRepository
import dagger.Module
import dagger.Provides

@Module
class EditSocialNetworksModule {

    /**
     * EditSocialNetworksScope keeps a single repository per scoped component, so every consumer of
     * the interface there shares that one instance.
     */
    @Provides
    @EditSocialNetworksScope
    fun provideRepository(apiServices: ApiService , userService: UserService) : IEditSocialNetworksRepository {
        return EditSocialNetworksRepository(apiServices, userService)
    }

    @Provides
    @EditSocialNetworksScope
    fun provideInteractor(repository: IEditSocialNetworksRepository) : EditSocialNetworksInteractor {
        return EditSocialNetworksInteractor(repository)
    }

}
