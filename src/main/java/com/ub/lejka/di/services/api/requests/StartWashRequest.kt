/*
 * Three required ids naming the account, box and wash to start.
 */
package com.ub.lejka.di.services.api.requests

class StartWashRequest(
    val accountId: String,
    val boxId: String,
    val washId: String
)
