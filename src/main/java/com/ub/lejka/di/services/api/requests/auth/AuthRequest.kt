/*
 * Phone string paired with a Long timestamp that the caller supplies.
 */
package com.ub.lejka.di.services.api.requests.auth

class AuthRequest(
    val phone: String,
    val timestamp: Long
)
