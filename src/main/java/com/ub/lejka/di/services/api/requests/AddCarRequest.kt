/*
 * Immutable pair of car brand and licence plate, both required non-null strings.
 */
package com.ub.lejka.di.services.api.requests

class AddCarRequest(
    val carBrand: String,
    val carLicensePlate: String
)
