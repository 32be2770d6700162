/*
 * Wires promo code changes: ChangePromoCodeRepository over ApiService is passed straight to
 * ChangePromocodeInteractor, with no interface in between.
 */
package com.ub.lejka.di.modules.ca

import com.ub.lejka.di.scopes.PromocodeScope
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.ui.promocode.interactors.ChangePromocodeInteractor
import com.ub.lejka.ui.promocode.repositories.ChangePromoCodeRepository
import dagger.Module
import dagger.Provides

@Module
class PromocodeModule {
    /**
     * Both bindings use PromocodeScope, so one instance of each lives per scoped component.
     */
    @Provides
    @PromocodeScope
    fun provideRepository(apiService: ApiService) : ChangePromoCodeRepository {
        return ChangePromoCodeRepository(apiService)
    }

    @Provides
    @PromocodeScope
    fun provideInteractor(repository: ChangePromoCodeRepository) : ChangePromocodeInteractor{
        return ChangePromocodeInteractor(repository)
    }

}
