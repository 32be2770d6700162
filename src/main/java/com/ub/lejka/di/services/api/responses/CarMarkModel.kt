/*
 * Holds a single nullable name, null until set.
 */
package com.ub.lejka.di.services.api.responses

class CarMarkModel {
    var name: String? = null
}
