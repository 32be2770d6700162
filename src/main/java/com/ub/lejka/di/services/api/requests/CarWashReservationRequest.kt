/*
 * Pairs a car wash id with a reservation date held as a string.
 */
package com.ub.lejka.di.services.api.requests

class CarWashReservationRequest(
    val carWashId: String,
    val reservationDate: String
)
