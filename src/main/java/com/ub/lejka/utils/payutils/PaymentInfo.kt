package com.ub.lejka.utils.payutils

/**
 * An object representing payment information
 */
class PaymentInfo {
    /**
     * Both fields are nullable and left null until they are assigned.
     */
    var cardDetails: String? = null
    var cardNetwork: String? = null
}
