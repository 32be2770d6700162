package com.ub.lejka.utils.payutils

/**
 * An object representing a Wallet API response
 */
class PaymentResponse {
    /**
     * The defaults match the version numbers sent in every request (2.0).
     */
    var apiVersionMinor: Int = 0
    var apiVersion: Int = 2
    var paymentMethodData: PaymentMethodData? = null
}
