/*
 * Supplies the code-check step of authentication: CheckCodeRepository gets both ApiService and
 * UserService and is exposed as ICheckCodeRepository to CheckCodeInteractor.
 */
package com.ub.lejka.di.modules.ca

import com.ub.lejka.di.scopes.CheckCodeScope
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.user.UserService
import com.ub.lejka.ui.auth.checkcode.interactors.CheckCodeInteractor
import com.ub.lejka.ui.auth.checkcode.repositories.CheckCodeRepository
import com.ub.lejka.ui.auth.checkcode.repositories.ICheckCodeRepository
import dagger.Module
import dagger.Provides

@Module
class CheckCodeModule
{
    // Scoped with CheckCodeScope, so one repository lives per scoped component;
    // CheckPhoneCodeModule uses the same scope for its own bindings.
    @Provides
    @CheckCodeScope
    fun provideRepository(apiService: ApiService, userService: UserService) : ICheckCodeRepository {
        return CheckCodeRepository(apiService,userService)
    }

    @Provides
    @CheckCodeScope
    fun provideInteractor(repository: ICheckCodeRepository) : CheckCodeInteractor {
        return CheckCodeInteractor(repository)
    }

}
