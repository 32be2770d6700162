/*
 * Pairs an access token and a refresh token, each a nullable TokenResponse.
 */
package com.ub.lejka.di.services.api.responses.account

import com.ub.lejka.di.services.api.responses.TokenResponse

class CheckCodeResponse {
    var accessToken : TokenResponse? = null
    var refreshToken : TokenResponse? = null
}
