/*
 * Holds a count that defaults to zero and a mutable list of PaymentTransactionItem entries.
 */
package com.ub.lejka.di.services.api.responses

class PaymentStoryResponse {
    var count: Int = 0
    var items: ArrayList<PaymentTransactionItem> = ArrayList()
}
