/*
 * Mutable holder with a nullable current version number and a nullable outdated flag.
 */
package com.ub.lejka.di.services.api.responses

class ApplicationVersionResponse {
    var currentValidVersion: Int? = null
    var requestVersionIsOutdated: Boolean? = null
}
