/*
 * Wires profile editing: EditProfileRepository over ApiService and UserService is exposed as
 * IEditProfileRepository, which EditProfileInteractor receives.
 */
package com.ub.lejka.di.modules.ca

import com.ub.lejka.di.scopes.EditProfileScope
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.user.UserService
import com.ub.lejka.ui.profile.interactors.EditProfileInteractor
import com.ub.lejka.ui.profile.repositories.EditProfileRepository
import com.ub.lejka.ui.profile.repositories.IEditProfileRepository
import dagger.Module
import dagger.Provides

@Module
class EditProfileModule {

    @Provides
    @EditProfileScope
    fun provideRepository(apiService: ApiService, userService: UserService) : IEditProfileRepository{
        return EditProfileRepository(apiService, userService)
    }

    /**
     * EditProfileScope gives one interactor per scoped component; it reuses the repository cached
     * under the same scope.
     */
    @Provides
    @EditProfileScope
    fun provideInteractor(repository: IEditProfileRepository): EditProfileInteractor {
        return EditProfileInteractor(repository)
    }


}
