/*
 * Returns the fixed string OK for every request without any network call.
 */
package com.ub.lejka.ui.rate.repositories

import com.ub.lejka.di.services.api.requests.SetReviewRequest

class TestRateRepository : IRateRepository {
    override suspend fun rate(request: SetReviewRequest): String {
        return "OK"
    }
}
