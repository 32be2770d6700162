package com.ub.lejka.di.services.api.responses.account

import com.ub.lejka.di.services.api.responses.TokenResponse

/**
 * Unlike CheckCodeResponse, both tokens are non-null; only their token values may be null.
 */
class UpdateTokenResponse {
    /**
     * Both start as an empty TokenResponse rather than null.
     */
    var accessToken: TokenResponse = TokenResponse()
    var refreshToken: TokenResponse = TokenResponse()
}
