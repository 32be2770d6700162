/*
 * Builds the splash screen's repository from the API and user services, then builds its interactor
 * on top of it, with each one cached under SplashScope.
 */
package com.ub.lejka.di.modules.ca

import com.ub.lejka.di.scopes.SplashScope
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.user.UserService
import com.ub.lejka.ui.splash.interactors.SplashInteractor
import com.ub.lejka.ui.splash.repositories.ISplashRepository
import com.ub.lejka.ui.splash.repositories.SplashRepository

import dagger.Module
import dagger.Provides

@Module
class SplashModule {

    @SplashScope
    @Provides
    fun provideRepository(apiService: ApiService, userService: UserService): ISplashRepository = SplashRepository(apiService, userService)

    /**
     * The repository parameter is resolved through provideRepository above, so the interactor
     * never sees the concrete SplashRepository type.
     */
    @SplashScope
    @Provides
    fun provideInteractor(repository: ISplashRepository): SplashInteractor = SplashInteractor(repository)
}
