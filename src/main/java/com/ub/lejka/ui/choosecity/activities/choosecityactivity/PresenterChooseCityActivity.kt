/*
 * Loads every city once when the presenter is created, groups the cities by country name in
 * citiesMap, and shows the selected country's cities in chooseCitiesAdapter. The shared
 * MapBaseService holds the selected city, country, offers and news banners, so this presenter and
 * other injected code see the same state. Tapping a city runs a chain of steps: save the city,
 * then load special offers, then load news banners, then open the main activity. Search filters
 * the current country's cities, and switching country refills the adapter and stores that
 * country's details in preferences.
 */
package com.ub.lejka.ui.choosecity.activities.choosecityactivity

import android.util.Log

import com.ub.lejka.BaseApplication
import com.ub.lejka.di.services.api.responses.specialoffer.ItemSpecialOffers
import com.ub.lejka.di.services.mapservice.MapBaseService
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.choosecity.adapters.ChooseCitiesAdapter
import com.ub.lejka.ui.choosecity.adapters.ChooseCitiesListener
import com.ub.lejka.ui.choosecity.interactors.ChooseCityInteractor
import com.ub.lejka.ui.choosecity.lifeCycle.ChooseCityLifeCycle
import com.ub.lejka.ui.choosecity.response.GETAllCityItem
import com.ub.lejka.ui.choosecity.response.GETAllCityResult
import com.ub.lejka.utils.preference.PreferenceUtils

import java.util.LinkedList
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import moxy.InjectViewState

@InjectViewState
class PresenterChooseCityActivity : BasePresenter<ViewChooseCityActivity>() {
   
    /**
     * Holds the selection state that outlives this screen: selected city name and id, selected
     * country, showingFullCity, offer lists and news banners.
     */
    @Inject
    lateinit var service: MapBaseService
    
    @Inject
    lateinit var interactor: ChooseCityInteractor
   
    /**
     * The view shows this one adapter; setDataToCitiesAdapter, the tap listener and searchCity all
     * refill it in place.
     */
    val chooseCitiesAdapter = ChooseCitiesAdapter()
    
    /**
     * Stays null until getAllCities gets a response, and setCurrentCountry reads it.
     */
    private var allCity : GETAllCityResult? = null
    /**
     * Keys are country names and values are that country's cities in load order; getCountryList
     * returns the keys.
     */
    var citiesMap: MutableMap<String, MutableList<GETAllCityItem>>

    init {
        // Injection runs before the load coroutine starts, because getAllCities uses both
        // interactor and service.
        BaseApplication.getChooseCitySubComponent().inject(this)
        launch {
            getAllCities()
        }
        citiesMap = mutableMapOf()
    }

    private suspend fun getAllCities(){
        withContext(Dispatchers.Main){
            viewState.onShowProgressBar()
        }

       // A failed request becomes null, so the method still goes on to fill the adapter, possibly
       // with an empty list, and hide the progress bar.
       val allCityResponse = try {
           interactor.getAllCity()
        }catch (e: Exception){
            Log.d("MyLog", e.toString())
            null
        }
        try {
            Log.d("MyLog", allCityResponse?.result.toString())
        }catch (e: Exception){
            Log.d("MyLog", e.toString())
        }

        // Grouping example: cities A (Россия), B (Kazakhstan), C (Россия) give {Россия: [A, C],
        // Kazakhstan: [B]}. While grouping, the selected country becomes the country of the city
        // whose name equals the stored selected city name.
        allCityResponse?.let { response ->
            allCity = response.result
            allCity?.items?.forEach { city ->
                if(citiesMap[city.country.name] == null){
                    citiesMap[city.country.name] = mutableListOf()
                }
                citiesMap[city.country.name]?.add(city)
                if(city.name == service.selectedCityName){
                    service.selectedCountry = city.country
                }
            }
        }

        // no country selected yet: fall back to Russia
        if(service.selectedCountry.id == ""){
            // The fallback applies only when a response was loaded.
            allCity?.let { cities ->
                val citiFor = cities.items.first {it.country.name == "Россия"}
                service.selectedCountry = citiFor.country
            }
        }
        // The adapter is filled before the view is told to refresh and show it.
        setDataToCitiesAdapter()
        
        withContext(Dispatchers.Main) {
            viewState.refreshAdapter()
        }
        withContext(Dispatchers.Main) {
            viewState.showAllAvailableCity(chooseCitiesAdapter)
        }
        withContext(Dispatchers.Main){
            viewState.onHideProgressBar()
        }
        viewState.setContry(service.selectedCountry.name)
        // The tap listener is attached only at the end of loading.
        setListenerForAdapter()

    }
    
    /**
     * Falls back to an empty list when the selected country has no entry, which clears the
     * adapter.
     */
    fun setDataToCitiesAdapter(){
        val codeCities = citiesMap[service.selectedCountry.name]?.let{
            return@let it
        } ?: mutableListOf()
        chooseCitiesAdapter.setData(codeCities, service.selectedCityName)
    }

    private suspend  fun setListenerForAdapter() {
        chooseCitiesAdapter.setChooseCityAdapterListener(object : ChooseCitiesListener{
            // The tapped city is marked in the adapter at once, while saving runs in its own
            // coroutine.
            override fun selectedCity(city: GETAllCityItem) {
                viewState.onShowProgressBar()
                launch {
                    saveNewCurrentCity(city)
                }
                val codeCities = citiesMap[service.selectedCountry.name]?.let{
                    return@let it
                } ?: mutableListOf()
                chooseCitiesAdapter.setData(codeCities, city.name)
            }
        })
    }

    /**
     * Each step of the chain calls the next one on both success and exception, so the main
     * activity opens even when the requests fail. An empty or null id stores only the name and
     * skips straight to onOpenMainActivity.
     */
    internal suspend fun saveNewCurrentCity(city: GETAllCityItem){
        val cityId = city.id
        service.selectedCityName = city.name
        if (cityId.isNullOrEmpty()) {
            viewState.onOpenMainActivity()
            return
        }
        service.selectedCityId = cityId

        try {
            val postCity = interactor.saveCity(cityId)
            val locationInfo = service.locationInfo
            // The cached location info is updated only when the save returned a value and location
            // info is present.
            if(postCity != null && locationInfo != null){
                locationInfo.result.clientShouldSubmit = false
                locationInfo.result.currentClientCity?.name = city.name
                locationInfo.result.currentClientCity?.id = city.id
                locationInfo.result.currentClientCity?.coordinates = city.coordinates
            }
            getSpecialOffers()
        }catch (e: Exception){
            getSpecialOffers()
        }
    }

    /**
     * The stored status is the inverse of the flag.
     */
    fun firstLaunchMainActivity(isFirstLaunchMainActivity: Boolean){
        if (isFirstLaunchMainActivity) {
            ChooseCityLifeCycle.getInstance().setChooseCityStatus(false)
        } else {
            ChooseCityLifeCycle.getInstance().setChooseCityStatus(true)
        }
    }

    /**
     * Offers [x own, y, z own] give mySpecialOffers [x, z], availableSpecialOffers [y] and
     * newsCountValue 2. The first assignment of availableSpecialOffers is replaced by the
     * partitioned list.
     */
    private suspend fun getSpecialOffers(){
        try {
            val specialOffer = interactor.getSpecialUpdate(service.selectedCityId)
            specialOffer?.let { specialOffers ->
                val myOffer = mutableListOf<ItemSpecialOffers>()
                val availableOffer = mutableListOf<ItemSpecialOffers>()
                service.availableSpecialOffers = specialOffers.result.items
                specialOffers.result.items.forEach { offer ->
                    if (offer.ownSpecialOffer){
                        myOffer.add(offer)
                    }else{
                        availableOffer.add(offer)
                    }
                }
                service.mySpecialOffers = myOffer
                service.availableSpecialOffers = availableOffer
                service.newsCountValue = myOffer.size
            }
            getNewsBanners()
        }catch (e: Exception){
            getNewsBanners()
        }
    }

    private suspend fun getNewsBanners() {
        try {
            val bannerList = interactor.getNewsUpdate(service.selectedCityId)
            // A null response leaves the earlier banners unchanged.
            bannerList?.let { newsBanners ->
                service.allNewsBanner = newsBanners
            }
            viewState.onOpenMainActivity()
        }catch (e: Exception){
            viewState.onOpenMainActivity()
        }
    }

    /**
     * Matching is a case-insensitive prefix test within the selected country: query "mo" matches
     * "Moscow", because substring(0, 2) is "Mo" and both upper-case to "MO". Names shorter than
     * the query, or null names, are skipped.
     */
    fun searchCity(cityNameForSearch: String?) {
        launch {

            if (!cityNameForSearch.isNullOrEmpty()) {
                val searchCityList: MutableList<GETAllCityItem> = LinkedList()

                citiesMap[service.selectedCountry.name]?.let { codeCities ->
                    for (city in codeCities) {
                        if ((city.name?.length ?: 0) >= cityNameForSearch.length) {
                            val textForCompare: String =
                                city.name?.substring(0, cityNameForSearch.length) ?: ""
                            if (cityNameForSearch.uppercase(Locale.getDefault())
                                    == textForCompare.uppercase(Locale.getDefault())
                            ) {
                                searchCityList.add(city)
                            }
                        }
                    }
                }
                service.showingFullCity = false
                withContext(Dispatchers.Main) {
                    chooseCitiesAdapter.setData(searchCityList, service.selectedCityName)
                }

            } else {
                // showingFullCity makes repeated empty queries reload the full list only once
                // after a search.
                if (!service.showingFullCity) {
                    service.showingFullCity = true
                    withContext(Dispatchers.Main) {
                        chooseCitiesAdapter.setData(citiesMap[service.selectedCountry.name]?.let{it} ?: mutableListOf(), service.selectedCityName)
                    }
                }
            }
        }
    }
    
    fun getCountry() : String{
        return service.selectedCountry.name
    }

    /**
     * Takes the country of the first city whose country name matches. Then it refills the adapter,
     * saves the country details and updates the view label.
     */
    fun setCurrentCountry(countryName: String){
        allCity?.let { cities ->
            cities.items.filter { city ->
                city.country.name == countryName
            }.get(0).let{
                service.selectedCountry = it.country
            }

        }
        setDataToCitiesAdapter()
        setCountryLink(countryName)
        viewState.setContry(countryName)
    }

    fun setCountryLink(countryName: String){
        launch {
            // When no country in the list matches the name, every argument is null and
            // saveCountryCode writes its fallbacks.
            val countryInList = interactor.getCountryList().items.filter { it.name == countryName }.firstOrNull()
            saveCountryCode(countryInList?.id, countryInList?.code, countryInList?.pictureId, countryInList?.length, countryInList?.privacyLink)
        }
    }
    
    fun getCountryList() : MutableList<String>{
        return citiesMap.keys.toMutableList()
    }

    /**
     * A null code is stored as 7 and a null number length as 10; null strings are passed through
     * unchanged.
     */
    fun saveCountryCode(countryCodeId: String?, countryCode: Int?, pictureId: String?, numberLength: Int?, privacyLink: String?) {
        PreferenceUtils.edit()
            .putString("KEY_COUNTRY_CODE_ID", countryCodeId)
            .putInt("KEY_COUNTRY_CODE", countryCode ?: 7)
            .putString("KEY_COUNTRY_PICTURE_ID", pictureId)
            .putInt("KEY_COUNTRY_NUMBER_LENGTH", numberLength ?: 10)
            .putString("KEY_COUNTRY_PRIVACY_LINK", privacyLink)
            .apply()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the choose-city subcomponent that the constructor injected from.
        BaseApplication.removeChooseCitySubcomponent()
    }
}
