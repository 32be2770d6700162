/*
 * Mutable holder of one nullable token string, null until it is assigned.
 */
package com.ub.lejka.di.services.api.responses

class TokenResponse {
    var token:String? = null
}
