/*
 * Pairs an optional review count with a list of CommentResponse items.
 */
package com.ub.lejka.di.services.api.responses.washes

class CarWashReviewsResponse {
    var count: Int? = null
    var items: List<CommentResponse> = arrayListOf()
}
