/*
 * Both fields accept null, unlike AddCarRequest, where brand and plate are required.
 */
package com.ub.lejka.di.services.api.requests

class EditCarRequest(
    val carBrand: String?,
    val carLicensePlate: String?
)
