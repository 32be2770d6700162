/*
 * Builds the bills feature chain: BillsRepository over ApiService, exposed as IBillsRepository,
 * then BillsInteractor on top of that interface.
 */
package com.ub.lejka.di.modules.ca

import com.ub.lejka.di.scopes.BillsScope
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.ui.bills.interactors.BillsInteractor
import com.ub.lejka.ui.bills.repositories.BillsRepository
import com.ub.lejka.ui.bills.repositories.IBillsRepository
import dagger.Module
import dagger.Provides

@Module
class BillsModule {

    /**
     * BillsScope keeps each binding single per scoped component, so within one such component the
     * interactor gets the same repository instance as every other consumer.
     */
    @Provides
    @BillsScope
    fun provideRepository(apiService: ApiService) : IBillsRepository {
        return BillsRepository(apiService)
    }

    @Provides
    @BillsScope
    fun provideInteractor(repository: IBillsRepository) : BillsInteractor {
        return BillsInteractor(repository)
    }

}
