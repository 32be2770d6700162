/*
 * Wires city selection: ChooseCityRepository, using ApiService and UserService, is bound to the
 * ViewChooseCityRepository type that ChooseCityInteractor takes.
 */
package com.ub.lejka.di.modules.ca

import com.ub.lejka.di.scopes.ChooseCityScope
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.user.UserService
import com.ub.lejka.ui.choosecity.interactors.ChooseCityInteractor
import com.ub.lejka.ui.choosecity.repositories.ChooseCityRepository
import com.ub.lejka.ui.choosecity.repositories.ViewChooseCityRepository
import dagger.Module
import dagger.Provides

@Module
class ChooseCityModule {

    @Provides
    @ChooseCityScope
    fun provideRepository(apiService: ApiService, userService: UserService) : ViewChooseCityRepository {
        return ChooseCityRepository(apiService, userService)
    }

    /**
     * ChooseCityScope holds one interactor per scoped component, built around the single
     * repository from provideRepository.
     */
    @Provides
    @ChooseCityScope
    fun provideInteractor(repository: ViewChooseCityRepository) : ChooseCityInteractor {
        return ChooseCityInteractor(repository)
    }

}
