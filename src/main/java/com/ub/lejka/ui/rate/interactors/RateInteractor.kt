/*
 * Checks the review input and sends it to the repository as a SetReviewRequest, returning the
 * repository's string result.
 */
package com.ub.lejka.ui.rate.interactors

import com.ub.lejka.di.services.api.requests.SetReviewRequest
import com.ub.lejka.ui.rate.exception.EmptyRatingException
import com.ub.lejka.ui.rate.repositories.IRateRepository
import java.security.InvalidParameterException

class RateInteractor(private val repository: IRateRepository) {

    suspend fun rate(washId: String?, rating: Int?, comment: String?): String = run {

        // The rating is checked first, so input missing both values raises EmptyRatingException. A
        // missing wash id alone raises InvalidParameterException.
        val nonNullRating = if (rating == null) {
            throw EmptyRatingException()
        } else {
            rating
        }

        val nonNullWashId = if (washId == null) {
            throw InvalidParameterException()
        } else {
            washId
        }

        val params = SetReviewRequest(nonNullWashId, nonNullRating, comment)

        return repository.rate(params)
    }
}
