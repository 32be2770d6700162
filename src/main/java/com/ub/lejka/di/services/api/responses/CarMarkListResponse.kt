/*
 * Holds an optional count and a list of CarMarkModel entries, empty by default.
 */
package com.ub.lejka.di.services.api.responses

class CarMarkListResponse {
    var count: Int? = null
    var items: List<CarMarkModel> = emptyList()
}
