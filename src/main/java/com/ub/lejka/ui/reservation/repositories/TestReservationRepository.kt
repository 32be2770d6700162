/*
 * Satisfies IReservationRepository without any network access, returning a default-constructed
 * reservation response and a CarWashesResponse built from 0, whatever the request.
 */
package com.ub.lejka.ui.reservation.repositories

import com.ub.lejka.di.services.api.requests.CarWashReservationRequest
import com.ub.lejka.di.services.api.responses.CarWashReservationResponse
import com.ub.lejka.di.services.api.responses.washes.CarWashesResponse

class TestReservationRepository : IReservationRepository {
    override suspend fun reservateCarWash(request: CarWashReservationRequest): CarWashReservationResponse {
        return CarWashReservationResponse()
    }

    override suspend fun getCarWashes(): CarWashesResponse {
        return CarWashesResponse(0)
    }
}
