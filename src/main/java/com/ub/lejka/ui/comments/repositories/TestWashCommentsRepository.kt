/*
 * Implements the repository contract with both lookups throwing a plain Exception for any washId,
 * so a caller only ever reaches its error path.
 */
package com.ub.lejka.ui.comments.repositories

import com.ub.lejka.di.services.api.responses.washes.CarWashReviewsResponse
import com.ub.lejka.di.services.api.responses.washes.WashRatingResponse

class TestWashCommentsRepository : IWashCommentsRepository {
    override suspend fun getWashReviews(washId: String): CarWashReviewsResponse {
        throw Exception()
    }

    override suspend fun getWashRatingInfo(washId: String): WashRatingResponse {
        throw Exception()
    }
}
