/*
 * Abstracts the source of the country list away from the interactor.
 */
package com.ub.lejka.ui.countrycode.repository

import com.ub.lejka.di.services.api.responses.CountryResponse

interface ICountryCodeRepository {
    suspend fun getCountryList(): CountryResponse
}
