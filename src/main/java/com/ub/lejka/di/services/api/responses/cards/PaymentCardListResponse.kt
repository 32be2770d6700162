/*
 * Holds a list of payment card items, empty by default, plus an optional count.
 */
package com.ub.lejka.di.services.api.responses.cards

class PaymentCardListResponse {
    var count: Int? = null
    var items: List<PaymentCardItem> = emptyList()
}
