/*
 * Mutable holder of a nullable washNum long and a nullable carWashName string.
 */
package com.ub.lejka.di.services.api.responses

class StartWashResponse {
    var washNum: Long? = null
    var carWashName: String? = null
}
