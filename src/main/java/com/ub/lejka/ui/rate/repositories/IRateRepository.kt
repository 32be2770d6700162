/*
 * Declares the single suspend rating call that rate repositories implement.
 */
package com.ub.lejka.ui.rate.repositories

import com.ub.lejka.di.services.api.requests.SetReviewRequest

interface IRateRepository {
    suspend fun rate(request: SetReviewRequest): String
}
