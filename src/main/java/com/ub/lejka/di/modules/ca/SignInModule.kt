/*
 * Wires sign-in: ApiService and UserService feed SignInRepository, which Dagger hands to
 * SignInInteractor as ISignInRepository.
 */
package com.ub.lejka.di.modules.ca

import com.ub.lejka.di.scopes.SignInScope
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.user.UserService
import com.ub.lejka.ui.auth.signin.interactors.SignInInteractor
import com.ub.lejka.ui.auth.signin.repositories.ISignInRepository
import com.ub.lejka.ui.auth.signin.repositories.SignInRepository

import dagger.Module
import dagger.Provides

@Module
class SignInModule {

    @SignInScope
    @Provides
    fun provideRepository(apiService: ApiService, userService: UserService): ISignInRepository = SignInRepository(apiService, userService)

    /**
     * Under SignInScope, the interactor is created once per component and reused on later
     * injections.
     */
    @SignInScope
    @Provides
    fun provideInteractor(repository: ISignInRepository): SignInInteractor = SignInInteractor(repository)
}
