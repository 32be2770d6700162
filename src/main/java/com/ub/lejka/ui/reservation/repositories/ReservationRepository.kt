/*
 * Implements the reservation operations over the network API, reading the user's position from the
 * map service for the car wash query and returning the result field of each awaited response.
 */
package com.ub.lejka.ui.reservation.repositories

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.requests.CarWashReservationRequest
import com.ub.lejka.di.services.api.responses.CarWashReservationResponse
import com.ub.lejka.di.services.api.responses.washes.CarWashesResponse
import com.ub.lejka.di.services.mapservice.MapBaseService

class ReservationRepository(
    val apiService: ApiService,
    val service: MapBaseService
) : IReservationRepository {
    /**
     * When no coordinate is known, latitude and longitude each fall back to 0.0 instead of
     * failing; nothing here catches an error from await, so it reaches the caller.
     */
    override suspend fun getCarWashes(): CarWashesResponse =
        apiService.api.getCarWashesAsync(
            service.currentUserCoordinate?.latitude ?: 0.0,
            service.currentUserCoordinate?.longitude ?: 0.0
        ).await().result

    override suspend fun reservateCarWash(request: CarWashReservationRequest): CarWashReservationResponse =
        apiService.api.carWashReservationAsync(request).await().result
}
