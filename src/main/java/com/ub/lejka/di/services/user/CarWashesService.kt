/*
 * Loads car washes near the user's current location from the API once, maps each response item to
 * a CarWashViewModel and keeps them in a shared list. Later calls return that cached list until
 * clear() empties it.
 */
package com.ub.lejka.di.services.user

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.mapservice.MapBaseService
import com.ub.lejka.ui.main.models.CarWashViewModel

class CarWashesService(val apiService: ApiService, val service: MapBaseService) {
    val carWashes = arrayListOf<CarWashViewModel>()

    suspend fun getCarWashes(): ArrayList<CarWashViewModel> {
        // Returns the cache as soon as it holds anything, so the list reflects the location at the
        // first successful load. An empty server result leaves the cache empty, and the next call
        // asks again.
        if(carWashes.isNotEmpty()) return carWashes
        val currentCoordinate = service.currentUserCoordinate
        // With no known coordinate, latitude and longitude are both sent as 0.0 rather than
        // skipping the request.
        val response = apiService.api.getCarWashesAsync(
            currentCoordinate?.latitude ?: 0.0,
            currentCoordinate?.longitude ?: 0.0
        ).await().result
        carWashes.clear()
        response.items.forEach {
            carWashes.add(
                CarWashViewModel(
                    id = it.id,
                    name = it.name,
                    address = it.address,
                    freeBoxesCount = it.freeBoxesCount,
                    costPerMinute = it.costPerMinute,
                    coordinates = it.coordinates,
                    distance = it.distance,
                    avrRatingValue = it.avrRatingValue,
                    enableOnlinePayment = it.enableOnlinePayment,
                    cashBackPercent = it.cashBackPercent,
                    reservationAmount = it.reservationAmount,
                    videoStreamURL = it.videoStreamURL,
                    photoId = it.photoId,
                    cityId = it.cityId,
                    promoInfo = it.promoInfo
                )
            )
        }
        // Returns the cached list itself, not a copy, so a later clear() also empties the list the
        // caller holds.
        return carWashes
    }

    /**
     * Empties the cache so the next getCarWashes() call fetches from the API again.
     */
    fun clear() {
        carWashes.clear()
    }
}
