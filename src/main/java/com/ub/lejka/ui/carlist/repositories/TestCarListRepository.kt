/*
 * Stub repository that makes no API call: deleteCar ignores its id and returns a constant string,
 * and getCarList returns a newly constructed CarListResponse.
 */
package com.ub.lejka.ui.carlist.repositories

import com.ub.lejka.di.services.api.responses.CarListResponse

class TestCarListRepository : ICarListRepository {
  override suspend fun deleteCar(id: String): String = ""

  override suspend fun getCarList(): CarListResponse = CarListResponse()
}
