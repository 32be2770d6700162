/*
 * Passes car-list requests to the repository, and deleteCar rejects a null id with
 * InvalidParameterException before the repository is called.
 */
package com.ub.lejka.ui.carlist.interactors

import com.ub.lejka.di.services.api.responses.CarListResponse
import com.ub.lejka.ui.carlist.repositories.ICarListRepository
import java.security.InvalidParameterException

class CarListInteractor(private val repository: ICarListRepository) {

    suspend fun getCarList(): CarListResponse = repository.getCarList()

    suspend fun deleteCar(id:String?) = if (id == null) throw InvalidParameterException() else repository.deleteCar(id)
}
