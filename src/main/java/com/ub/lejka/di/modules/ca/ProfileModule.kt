/*
 * Supplies the profile screen: ProfileRepository over ApiService and UserService is bound to
 * IProfileRepository, which ProfileInteractor consumes.
 */
package com.ub.lejka.di.modules.ca

import com.ub.lejka.di.scopes.ProfileScope
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.user.UserService
import com.ub.lejka.ui.profile.interactors.ProfileInteractor
import com.ub.lejka.ui.profile.repositories.IProfileRepository
import com.ub.lejka.ui.profile.repositories.ProfileRepository
import dagger.Module
import dagger.Provides

@Module
class ProfileModule {

    /**
     * ProfileScope makes the repository a single instance per scoped component, shared by the
     * interactor and any other injection of the interface.
     */
    @Provides
    @ProfileScope
    fun provideRepository(apiService: ApiService, userService: UserService) : IProfileRepository{
        return ProfileRepository(apiService, userService)
    }

    @Provides
    @ProfileScope
    fun provideInteractor(repository: IProfileRepository): ProfileInteractor {
        return ProfileInteractor(repository)
    }

}
