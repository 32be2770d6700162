/*
 * Implements ViewChooseCityRepository by calling ApiService's api, awaiting each deferred call and
 * returning the body of the response. That body may be null, and the null goes to the interactor
 * unchanged. Each call suspends until the network reply arrives.
 */
package com.ub.lejka.ui.choosecity.repositories

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.responses.CountryResponse
import com.ub.lejka.di.services.api.responses.banners.BannerSpecialOffers
import com.ub.lejka.di.services.api.responses.specialoffer.SpecialOffersData
import com.ub.lejka.di.services.user.UserService
import com.ub.lejka.ui.choosecity.request.SaveNewCurrentCityRequest
import com.ub.lejka.ui.choosecity.response.GETAllCityResponse
import com.ub.lejka.ui.choosecity.response.PATHSaveCityResponse

class ChooseCityRepository(
    val apiService: ApiService,
    val userService: UserService
) : ViewChooseCityRepository {

    override suspend fun getAllCity(): GETAllCityResponse? {
        // Loads the full city list from the server.
        return apiService.api.getAllCity().await().body()
    }

    override suspend fun saveNewCurrentCity(currentClientCityId: String): PATHSaveCityResponse? {
        // Wraps the id in SaveNewCurrentCityRequest, because the endpoint expects a request
        // object, not a raw string.
        return apiService.api.saveNewCurrentCity(SaveNewCurrentCityRequest(currentClientCityId)).await().body()
    }

    override suspend fun getNewsBannerUpdate(cityId: String?): BannerSpecialOffers? {
        // A null cityId is passed unchanged to the API call.
        return apiService.api.getBannerSpecialOffers(cityId).await().body()
    }

    override suspend fun getSpecialOffersUpdate(cityId: String?): SpecialOffersData? {
        return apiService.api.getSpecialOffers(cityId).await().body()
    }

    override suspend fun getCountryList(): CountryResponse {
        // Uses result instead of body(), so the return is non-null and any failure handling
        // happens inside that call.
        return apiService.api.getCountryListAsync().await().result
    }

}
