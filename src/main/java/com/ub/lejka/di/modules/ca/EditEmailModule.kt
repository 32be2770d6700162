/*
 * Provides email editing for the profile: EditemailRepository built from ApiService and
 * UserService, bound as IEditemailRepository and wrapped by EditEmailInteractor.
 */
package com.ub.lejka.di.modules.ca

import com.ub.lejka.di.scopes.EditEmailScope
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.user.UserService
import com.ub.lejka.ui.profile.interactors.EditEmailInteractor
import com.ub.lejka.ui.profile.repositories.EditemailRepository
import com.ub.lejka.ui.profile.repositories.IEditemailRepository
import dagger.Module
import dagger.Provides

@Module
class EditEmailModule {
    /**
     * Both bindings carry EditEmailScope, so the component that installs this module must be
     * annotated with that scope.
     */
    @Provides
    @EditEmailScope
    fun provideRepository(apiService: ApiService, userService: UserService) : IEditemailRepository {
        return EditemailRepository(apiService, userService)
    }

    @Provides
    @EditEmailScope
    fun provideInteractor(repository: IEditemailRepository): EditEmailInteractor {
        return EditEmailInteractor(repository)
    }
}
