package com.ub.lejka.di.services.api.requests

/**
 * Keys follow the user model's firstName and lastName.
 */
class ChangeNameRequest(
    val firstName: String,
    val lastName: String
)
