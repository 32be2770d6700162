/*
 * Forwards the country list request to the repository unchanged, adding no caching or
 * transformation.
 */
package com.ub.lejka.ui.countrycode.interactors

import com.ub.lejka.di.services.api.responses.CountryResponse
import com.ub.lejka.ui.countrycode.repository.ICountryCodeRepository

class CountryCodeInteractor(private val repository: ICountryCodeRepository) {
    suspend fun getCountryList(): CountryResponse = repository.getCountryList()
}
