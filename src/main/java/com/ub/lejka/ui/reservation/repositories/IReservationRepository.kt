/*
 * Declares the two suspending operations the reservation code relies on: fetching the list of car
 * washes and sending a car wash reservation request.
 */
package com.ub.lejka.ui.reservation.repositories

import com.ub.lejka.di.services.api.requests.CarWashReservationRequest
import com.ub.lejka.di.services.api.responses.CarWashReservationResponse
import com.ub.lejka.di.services.api.responses.washes.CarWashesResponse

interface IReservationRepository {
    suspend fun reservateCarWash(request: CarWashReservationRequest): CarWashReservationResponse
    suspend fun getCarWashes(): CarWashesResponse
}
