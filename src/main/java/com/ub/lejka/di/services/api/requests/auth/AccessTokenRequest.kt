package com.ub.lejka.di.services.api.requests.auth

/**
 * Carries the stored refresh token to get a new pair of tokens.
 */
class AccessTokenRequest(
    val refreshToken: String
)
