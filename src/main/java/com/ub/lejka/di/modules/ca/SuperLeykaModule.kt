/*
 * Supplies the SuperLeyka repository and interactor, with each instance cached under
 * SuperLeykaScope.
 */
package com.ub.lejka.di.modules.ca

import com.ub.lejka.di.scopes.SuperLeykaScope
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.ui.superleyka.interactor.SuperLeykaInteractor
import com.ub.lejka.ui.superleyka.repository.SuperLeykaRepository

import dagger.Module
import dagger.Provides

@Module
class SuperLeykaModule {

    /**
     * This binding uses the concrete class rather than an interface, so injection sites must
     * request SuperLeykaRepository itself.
     */
    @SuperLeykaScope
    @Provides
    fun provideRepository(apiService: ApiService): SuperLeykaRepository = SuperLeykaRepository(apiService)

    @SuperLeykaScope
    @Provides
    fun provideInteractor(superLeykaRepository: SuperLeykaRepository): SuperLeykaInteractor =
            SuperLeykaInteractor(superLeykaRepository)
}
