/*
 * Passes each choose-city operation straight to a ViewChooseCityRepository and adds no logic of
 * its own. Callers therefore depend only on the interface, not on the network-backed class. Every
 * method is suspend and must run in a coroutine. Results come back exactly as the repository gives
 * them, so nulls reach the caller unchanged.
 */
package com.ub.lejka.ui.choosecity.interactors

import com.ub.lejka.di.services.api.responses.CountryResponse
import com.ub.lejka.di.services.api.responses.banners.BannerSpecialOffers
import com.ub.lejka.di.services.api.responses.specialoffer.SpecialOffersData
import com.ub.lejka.ui.choosecity.repositories.ViewChooseCityRepository
import com.ub.lejka.ui.choosecity.response.GETAllCityResponse
import com.ub.lejka.ui.choosecity.response.PATHSaveCityResponse

class ChooseCityInteractor(private val repository: ViewChooseCityRepository) {

    suspend fun getAllCity() : GETAllCityResponse? {
        return repository.getAllCity()
    }

    suspend fun saveCity(currentClientCityId: String) : PATHSaveCityResponse? {
        return repository.saveNewCurrentCity(currentClientCityId)
    }

    /**
     * A null cityId is forwarded as is, and the repository decides what it means.
     */
    suspend fun getNewsUpdate(cityId: String?) : BannerSpecialOffers? {
        return repository.getNewsBannerUpdate(cityId)
    }

    suspend fun getSpecialUpdate(cityId: String?) : SpecialOffersData? {
        return repository.getSpecialOffersUpdate(cityId)
    }

    /**
     * This is the only call here with a non-null result.
     */
    suspend fun getCountryList() : CountryResponse{
        return repository.getCountryList()
    }

}
