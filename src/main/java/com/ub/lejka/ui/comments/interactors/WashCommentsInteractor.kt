/*
 * Passes rating and review requests for a wash id straight to the injected repository, adding no
 * logic of its own.
 */
package com.ub.lejka.ui.comments.interactors

import com.ub.lejka.di.services.api.responses.washes.CarWashReviewsResponse
import com.ub.lejka.di.services.api.responses.washes.WashRatingResponse
import com.ub.lejka.ui.comments.repositories.IWashCommentsRepository

/**
 * Both methods suspend, so callers must run them inside a coroutine.
 */
class WashCommentsInteractor(private val repository: IWashCommentsRepository) {
    suspend fun getWashRatingInfo(washId: String): WashRatingResponse {
        return repository.getWashRatingInfo(washId)
    }

    suspend fun getWashReviews(washId: String): CarWashReviewsResponse {
        return repository.getWashReviews(washId)
    }
}
