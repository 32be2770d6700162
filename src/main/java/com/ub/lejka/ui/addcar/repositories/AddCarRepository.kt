/*
 * Implements IAddCarRepository over ApiService: each call awaits a deferred request and returns
 * its result field, so an exception from a failed call propagates out of the suspending method.
 */
package com.ub.lejka.ui.addcar.repositories

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.requests.AddCarRequest
import com.ub.lejka.di.services.api.requests.EditCarRequest
import com.ub.lejka.di.services.api.responses.CarMarkListResponse
import com.ub.lejka.di.services.user.UserService

class AddCarRepository(
    val apiService: ApiService,
    val userService: UserService
) : IAddCarRepository {


    override suspend fun addCar(request: AddCarRequest): String =
            apiService.api.addCarAsync(request).await().result

    override suspend fun editCar(id: String, editCarRequest: EditCarRequest): String =
            apiService.api.editCarAsync(id, editCarRequest).await().result

    /**
     * Mark search goes through autobaseApi rather than api, unlike add and edit.
     */
    override suspend fun findCarMarkByQuery(carMarkQuery: String): CarMarkListResponse =
        apiService.autobaseApi.getUserModelAsync(carMarkQuery).await().result
}
