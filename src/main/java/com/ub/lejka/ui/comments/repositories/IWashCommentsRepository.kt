/*
 * Declares the two suspending lookups the comments screen needs for a wash, keyed by its string
 * id: the rating summary and the reviews.
 */
package com.ub.lejka.ui.comments.repositories

import com.ub.lejka.di.services.api.responses.washes.CarWashReviewsResponse
import com.ub.lejka.di.services.api.responses.washes.WashRatingResponse

interface IWashCommentsRepository {
    suspend fun getWashRatingInfo(washId: String): WashRatingResponse
    suspend fun getWashReviews(washId: String): CarWashReviewsResponse
}
