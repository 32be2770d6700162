package com.ub.lejka.di.services.api.requests.auth

/**
 * The code is the entered digits joined without a separator.
 */
class CheckCodeRequest(
    val phone: String,
    val code: String
)
