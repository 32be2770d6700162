/*
 * Tells Dagger how to build the rate feature: ApiService goes into RateRepository, and that
 * repository goes into RateInteractor.
 */
package com.ub.lejka.di.modules.ca

import com.ub.lejka.di.scopes.RateScope
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.ui.rate.interactors.RateInteractor
import com.ub.lejka.ui.rate.repositories.IRateRepository
import com.ub.lejka.ui.rate.repositories.RateRepository

import dagger.Module
import dagger.Provides

@Module
class RateModule {

    /**
     * This binding is returned as the interface, so RateInteractor depends only on
     * IRateRepository, and RateScope keeps one instance per scoped component.
     */
    @RateScope
    @Provides
    fun provideRepository(apiService: ApiService): IRateRepository {
        return RateRepository(apiService)
    }

    @RateScope
    @Provides
    fun provideInteractor(
        repository: IRateRepository
    ): RateInteractor {
        return RateInteractor(repository)
    }
}
