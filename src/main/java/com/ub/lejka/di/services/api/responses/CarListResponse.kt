/*
 * Holds an optional count and a list of CarItem entries, empty by default.
 */
package com.ub.lejka.di.services.api.responses

class CarListResponse {
    var count: Int? = null
    var items: List<CarItem> = emptyList()
}
