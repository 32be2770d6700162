/*
 * Request body of two non-null strings, username and password.
 */
package com.ub.lejka.di.services.api.requests.auth

class GuestRequest(
    val username: String,
    val password: String
)
