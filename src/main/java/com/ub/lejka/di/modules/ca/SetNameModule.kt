/*
 * Provides the set-name screen's repository, built from the API and user services, and its
 * interactor, which receives the repository through ISetNameRepository.
 */
package com.ub.lejka.di.modules.ca

import com.ub.lejka.di.scopes.SetNameScope
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.user.UserService
import com.ub.lejka.ui.auth.setname.interactors.SetNameInteractor
import com.ub.lejka.ui.auth.setname.repositories.ISetNameRepository
import com.ub.lejka.ui.auth.setname.repositories.SetNameRepository

import dagger.Module
import dagger.Provides

@Module
class SetNameModule {

    /**
     * SetNameScope makes the interactor and every other injector of ISetNameRepository in one
     * component share this single instance.
     */
    @SetNameScope
    @Provides
    fun provideSetNameRepository(apiService: ApiService, userService: UserService): ISetNameRepository =
            SetNameRepository(apiService, userService)

    @SetNameScope
    @Provides
    fun provideSetNameInteractor(repository: ISetNameRepository): SetNameInteractor = SetNameInteractor(repository)
}
