/*
 * Provides the start-washing repository, interactor and service. The repository and interactor
 * follow the usual chain from the API. The service is built from the PaymentRules held by this
 * module, which the module does not itself provide.
 */
package com.ub.lejka.di.modules.ca

import com.ub.lejka.di.scopes.StartWashingScope
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.startwashing.StartWashingService
import com.ub.lejka.ui.qrcodescanner.models.PaymentRules
import com.ub.lejka.ui.startwashing.interactors.StartWashingInteractor
import com.ub.lejka.ui.startwashing.repositories.IStartWashingRepository
import com.ub.lejka.ui.startwashing.repositories.StartWashingRepository

import dagger.Module
import dagger.Provides

@Module
class StartWashingModule(var paymentRules: PaymentRules) {
    @StartWashingScope
    @Provides
    fun provideRepository(apiService: ApiService): IStartWashingRepository {
        return StartWashingRepository(apiService)
    }

    @StartWashingScope
    @Provides
    fun provideInteractor(repository: IStartWashingRepository): StartWashingInteractor {
        return StartWashingInteractor(repository)
    }

    /**
     * paymentRules is read on the first request, so reassigning the var afterwards does not change
     * the scoped service.
     */
    @StartWashingScope
    @Provides
    fun provideService(): StartWashingService {
        return StartWashingService(paymentRules)
    }
}
