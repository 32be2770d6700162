/*
 * Car record; all four fields are nullable and start null.
 */
package com.ub.lejka.di.services.api.responses

class CarItem {
    var id: String? = null
    var brand: String? = null
    var licensePlate: String? = null
    var activeUnlimitedClientWashCount: Int? = null
}
