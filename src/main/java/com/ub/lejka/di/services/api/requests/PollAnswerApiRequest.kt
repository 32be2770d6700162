/*
 * As a data class, its equality, hashCode and copy are based on text and rating.
 */
package com.ub.lejka.di.services.api.requests

data class PollAnswerApiRequest(
    val text: String,
    val rating: Int
)
