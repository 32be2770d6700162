/*
 * Rating for a wash id, with the review text allowed to be null.
 */
package com.ub.lejka.di.services.api.requests

class SetReviewRequest(
    val washId: String,
    val rating: Int,
    val text: String?
)
