/*
 * Request body holding an access token and a refresh token, both non-null.
 */
package com.ub.lejka.di.services.api.requests.auth

class TokensRequest(
    val accessToken: String,
    val refreshToken: String
)
