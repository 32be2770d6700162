/*
 * Fetches the country list from the API, suspends until the deferred call completes and returns
 * its result field; failures propagate to the caller.
 */
package com.ub.lejka.ui.countrycode.repository

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.responses.CountryResponse

class CountryCodeRepository(private val apiService: ApiService) : ICountryCodeRepository {
    override suspend fun getCountryList(): CountryResponse =
        apiService.api.getCountryListAsync().await().result
}
