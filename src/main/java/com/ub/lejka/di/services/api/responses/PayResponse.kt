package com.ub.lejka.di.services.api.responses

/**
 * id is the wash id that the payment is verified against; formUrl is null when no payment form is
 * needed.
 */
class PayResponse {
    var id: String? = null
    /**
     * orderId and status stay null when the response omits them.
     */
    var orderId: String? = null
    var formUrl: String? = null
    var status: String? = null
}
