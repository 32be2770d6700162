/*
 * Declares the data contract used by ChooseCityInteractor, which ChooseCityRepository implements
 * with network calls. All members are suspend functions. Nullable return types let an
 * implementation report missing data, while getCountryList must always return a value.
 */
package com.ub.lejka.ui.choosecity.repositories

import com.ub.lejka.di.services.api.responses.CountryResponse
import com.ub.lejka.di.services.api.responses.banners.BannerSpecialOffers
import com.ub.lejka.di.services.api.responses.specialoffer.SpecialOffersData
import com.ub.lejka.ui.choosecity.response.GETAllCityResponse
import com.ub.lejka.ui.choosecity.response.PATHSaveCityResponse

interface ViewChooseCityRepository {
    suspend fun getAllCity() : GETAllCityResponse?

    suspend fun saveNewCurrentCity(currentClientCityId: String): PATHSaveCityResponse?

    suspend fun getNewsBannerUpdate(cityId: String?) : BannerSpecialOffers?
    suspend fun getSpecialOffersUpdate(cityId: String?) : SpecialOffersData?

    suspend fun getCountryList() : CountryResponse
}
