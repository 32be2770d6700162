/*
 * Supplies the country code lookup chain, in which CountryCodeRepository depends only on
 * ApiService and is handed to CountryCodeInteractor as ICountryCodeRepository.
 */
package com.ub.lejka.di.modules.ca

import com.ub.lejka.di.scopes.CountryCodeScope
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.ui.countrycode.interactors.CountryCodeInteractor
import com.ub.lejka.ui.countrycode.repository.CountryCodeRepository
import com.ub.lejka.ui.countrycode.repository.ICountryCodeRepository
import dagger.Module
import dagger.Provides

@Module
class CountryCodeModule {

    /**
     * CountryCodeScope caches this repository per scoped component, so repeated injections there
     * reuse one instance.
     */
    @Provides
    @CountryCodeScope
    fun provideRepository(apiService: ApiService) : ICountryCodeRepository{
        return CountryCodeRepository(apiService)
    }

    @Provides
    @CountryCodeScope
    fun provideInteractor(repository: ICountryCodeRepository): CountryCodeInteractor {
        return CountryCodeInteractor(repository)
    }
}
