/*
 * Suspending contract for loading the car list and deleting one car by id.
 */
package com.ub.lejka.ui.carlist.repositories

import com.ub.lejka.di.services.api.responses.CarListResponse

interface ICarListRepository {

  suspend fun getCarList(): CarListResponse

  suspend fun deleteCar(id: String): String
}
