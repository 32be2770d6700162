/*
 * Provides the cabinet screen's CabinetRepository, built on ApiService, and the CabinetInteractor
 * that wraps it, both held once per CabinetScope component.
 */
package com.ub.lejka.di.modules.ca

import com.ub.lejka.di.scopes.CabinetScope
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.ui.cabinet.interactor.CabinetInteractor
import com.ub.lejka.ui.cabinet.repository.CabinetRepository
import dagger.Module
import dagger.Provides

@Module
class CabinetModule {

    @Provides
    @CabinetScope
    fun provideRepository(apiService: ApiService): CabinetRepository {
        return CabinetRepository(apiService)
    }

    /**
     * Takes the concrete repository type with no interface, so consumers depend on
     * CabinetRepository itself.
     */
    @Provides
    @CabinetScope
    fun provideInteractor(cabinetRepository: CabinetRepository): CabinetInteractor {
        return CabinetInteractor(cabinetRepository)
    }

}
