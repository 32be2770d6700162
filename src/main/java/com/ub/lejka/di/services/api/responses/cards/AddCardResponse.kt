package com.ub.lejka.di.services.api.responses.cards

/**
 * An empty formUrl means the binding could not start.
 */
class AddCardResponse {
    var orderId: String? = null
    /**
     * Nullable as well, so test for null along with empty.
     */
    var formUrl: String? = null
}
