/*
 * Contract for car creation, editing and car-mark search used by AddCarInteractor; add and edit
 * each return a String result.
 */
package com.ub.lejka.ui.addcar.repositories

import com.ub.lejka.di.services.api.requests.AddCarRequest
import com.ub.lejka.di.services.api.requests.EditCarRequest
import com.ub.lejka.di.services.api.responses.CarMarkListResponse

interface IAddCarRepository{

    suspend fun addCar(request: AddCarRequest): String

    suspend fun editCar(id: String, editCarRequest: EditCarRequest): String

    suspend fun findCarMarkByQuery(carMarkQuery: String): CarMarkListResponse
}
