/*
 * Sends a review request through the API service's setWashReviewAsync call, waits for it, and
 * returns the response's result string.
 */
package com.ub.lejka.ui.rate.repositories

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.requests.SetReviewRequest

class RateRepository (val apiService: ApiService): IRateRepository {
    override suspend fun rate(request: SetReviewRequest): String {
        return apiService.api.setWashReviewAsync(request).await().result
    }
}
