/*
 * Loads the car list and deletes a car by id through apiService.api, suspending on each returned
 * deferred and unwrapping its result field.
 */
package com.ub.lejka.ui.carlist.repositories

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.responses.CarListResponse

class CarListRepository(val apiService: ApiService) : ICarListRepository {

  override suspend fun getCarList(): CarListResponse = apiService.api.getCarListAsync().await().result

  override suspend fun deleteCar(id: String): String = apiService.api.deleteCarAsync(id).await().result
}
