/*
 * Fetches a wash's rating and reviews from the network through ApiService's api, awaiting each
 * async call and unwrapping its result field.
 */
package com.ub.lejka.ui.comments.repositories

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.responses.washes.CarWashReviewsResponse
import com.ub.lejka.di.services.api.responses.washes.WashRatingResponse

class WashCommentsRepository(private val apiService: ApiService) : IWashCommentsRepository {

    override suspend fun getWashRatingInfo(washId: String): WashRatingResponse {
        // Only the result payload reaches the caller; the rest of the response wrapper is
        // discarded, and the reviews call below follows the same pattern.
        return apiService.api.getCarWashRatingAsync(washId).await().result
    }

    override suspend fun getWashReviews(washId: String): CarWashReviewsResponse {
        return apiService.api.getCarWashReviewAsync(washId).await().result
    }
}
