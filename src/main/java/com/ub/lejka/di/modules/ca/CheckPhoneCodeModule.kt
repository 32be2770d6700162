/*
 * Provides the call-based code-check chain: CheckPhoneCodeRepository built from ApiService and
 * UserService, bound as ICheckPhoneCodeRepository, then passed into CheckPhoneCodeInteractor.
 */
package com.ub.lejka.di.modules.ca

import com.ub.lejka.di.scopes.CheckCodeScope
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.user.UserService
import com.ub.lejka.ui.auth.checkcode_by_call.interactors.CheckPhoneCodeInteractor
import com.ub.lejka.ui.auth.checkcode_by_call.repositories.CheckPhoneCodeRepository
import com.ub.lejka.ui.auth.checkcode_by_call.repositories.ICheckPhoneCodeRepository
import dagger.Module
import dagger.Provides

@Module
class CheckPhoneCodeModule {
    /**
     * Annotated with CheckCodeScope, the same scope as CheckCodeModule, so this module can only be
     * installed in a component carrying that scope, where one instance of each binding is kept.
     */
    @Provides
    @CheckCodeScope
    fun provideRepository(apiService: ApiService, userService: UserService): ICheckPhoneCodeRepository {
        return CheckPhoneCodeRepository(apiService, userService)
    }

    @Provides
    @CheckCodeScope
    fun provideInteractor(repository: ICheckPhoneCodeRepository): CheckPhoneCodeInteractor {
        return CheckPhoneCodeInteractor(repository)
    }

}
