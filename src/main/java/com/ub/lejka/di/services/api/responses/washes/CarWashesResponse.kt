/*
 * Holds a required count and a mutable, initially empty list of washes.
 */
package com.ub.lejka.di.services.api.responses.washes

class CarWashesResponse(val count: Int) {
    var items: ArrayList<WashResponse> = arrayListOf()
}
