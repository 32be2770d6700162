package com.ub.lejka.di.services.api.responses

/**
 * Status is one of ApiService.STATUS_SUCCESS, STATUS_CANCEL and STATUS_REFUND, or another error
 * value.
 */
class PayStatusResponse {
    /**
     * Null when absent, and null matches none of the known status constants.
     */
    var status: String? = null
}
