/*
 * Wires the add-car screen: the repository, built from the shared ApiService and UserService, is
 * bound to IAddCarRepository and fed into AddCarInteractor.
 */
package com.ub.lejka.di.modules.ca

import com.ub.lejka.di.scopes.AddWashScope
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.user.UserService
import com.ub.lejka.ui.addcar.interactors.AddCarInteractor
import com.ub.lejka.ui.addcar.repositories.AddCarRepository
import com.ub.lejka.ui.addcar.repositories.IAddCarRepository
import dagger.Module
import dagger.Provides

@Module
class AddCarModule {

    /**
     * AddWashScope keeps one repository per component of that scope, so the interactor and any
     * other consumer of the interface there share it.
     */
    @Provides
    @AddWashScope
    fun provideRepository(apiService: ApiService, userService: UserService) : IAddCarRepository {
        return AddCarRepository(apiService, userService)
    }

    @Provides
    @AddWashScope
    fun provideInteractor(repository: IAddCarRepository) : AddCarInteractor {
        return AddCarInteractor(repository)
    }

}
