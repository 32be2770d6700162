package com.ub.lejka.utils.payutils

/**
 * The paymentMethodData part of a Wallet API response.
 */
class PaymentMethodData {
    var type: String? = null
    var description: String? = null
    /**
     * The tokenization fields as string pairs. Null until filled from a response.
     */
    var tokenizationData: Map<String, String>? = null
}
