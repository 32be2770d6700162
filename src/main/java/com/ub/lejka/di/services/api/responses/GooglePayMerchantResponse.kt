/*
 * Mutable holder of two nullable strings: a merchant id and a payment gateway.
 */
package com.ub.lejka.di.services.api.responses

class GooglePayMerchantResponse {
    var googlePayMerchantId: String? = null
    var paymentGateway: String? = null
}
