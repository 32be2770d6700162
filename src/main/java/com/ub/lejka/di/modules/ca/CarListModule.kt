/*
 * Wires the car list feature: CarListRepository over ApiService is bound to ICarListRepository,
 * and CarListInteractor receives that interface.
 */
package com.ub.lejka.di.modules.ca

import com.ub.lejka.di.scopes.CarListScope
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.ui.carlist.interactors.CarListInteractor
import com.ub.lejka.ui.carlist.repositories.CarListRepository
import com.ub.lejka.ui.carlist.repositories.ICarListRepository
import dagger.Module
import dagger.Provides

@Module
class CarListModule {

    /**
     * CarListScope keeps one repository per component of that scope; swapping the implementation
     * means changing only what this method returns.
     */
    @Provides
    @CarListScope
    fun provideRepository(apiService: ApiService) : ICarListRepository {
        return CarListRepository(apiService)
    }

    @Provides
    @CarListScope
    fun provideInteractor(repository: ICarListRepository) : CarListInteractor {
        return CarListInteractor(repository)
    }

}
