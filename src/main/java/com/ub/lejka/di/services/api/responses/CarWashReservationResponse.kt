/*
 * Mutable holder of four nullable strings, each null until it is assigned.
 */
package com.ub.lejka.di.services.api.responses

class CarWashReservationResponse {

    var carWashName: String? = null
    var carWashAddress: String? = null
    var time: String? = null
    var date: String? = null

}
