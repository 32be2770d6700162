/*
 * Validates add-car input and builds request objects for IAddCarRepository; edit passes its
 * nullable brand and plate through unchecked, and mark lookup forwards the query unchanged.
 */
package com.ub.lejka.ui.addcar.interactors

import com.ub.lejka.di.services.api.requests.AddCarRequest
import com.ub.lejka.di.services.api.requests.EditCarRequest
import com.ub.lejka.ui.addcar.exceptions.AddCarFieldsEmptyException
import com.ub.lejka.ui.addcar.repositories.IAddCarRepository
import java.security.InvalidParameterException

class AddCarInteractor(
    private val repository: IAddCarRepository
) {

    suspend fun addCar(carBrand: String, carLicensePlate: String) {
        // Both flags are computed together so a caller can mark every empty field at once; e.g.
        // brand "" and plate "A1" gives (true, false).
        if (carBrand.isEmpty() || carLicensePlate.isEmpty()) {
            val carBrandEmpty = carBrand.isEmpty()
            val licensePlateEmpty = carLicensePlate.isEmpty()
            throw AddCarFieldsEmptyException(carBrandEmpty, licensePlateEmpty)
        }
        val request = AddCarRequest(
            carBrand,
            carLicensePlate
        )
        repository.addCar(request)
    }

    suspend fun editCar(id: String?, carBrand: String?, carLicensePlate: String?): String {
        // Only a null id is rejected; an empty id still reaches the repository.
        id ?: throw InvalidParameterException()
        val request = EditCarRequest(
            carBrand,
            carLicensePlate
        )
        return repository.editCar(id, request)
    }

    suspend fun findCarMarkByQuery(carMarkQuery: String) =
            repository.findCarMarkByQuery(carMarkQuery)
}
