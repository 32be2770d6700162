/*
 * Wash entry linked by clientCarId; all five fields are nullable and start null.
 */
package com.ub.lejka.di.services.api.responses.washes

class UnlimitedClientWash {
    var id: String? = null
    var clientCarId: String? = null
    var carBrand: String? = null
    var carLicensePlate: String? = null
    var firstWashingOfDay: Boolean? = null
}
