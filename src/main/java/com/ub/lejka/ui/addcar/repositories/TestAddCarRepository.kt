/*
 * Stub IAddCarRepository that touches no network: add and edit return an empty string and mark
 * search returns a freshly built CarMarkListResponse, ignoring every argument.
 */
package com.ub.lejka.ui.addcar.repositories

import com.ub.lejka.di.services.api.requests.AddCarRequest
import com.ub.lejka.di.services.api.requests.EditCarRequest
import com.ub.lejka.di.services.api.responses.CarMarkListResponse

class TestAddCarRepository : IAddCarRepository {

    override suspend fun addCar(request: AddCarRequest): String {
        return ""
    }

    override suspend fun editCar(id: String, editCarRequest: EditCarRequest): String {
        return ""
    }

    override suspend fun findCarMarkByQuery(carMarkQuery: String) = CarMarkListResponse()
}
