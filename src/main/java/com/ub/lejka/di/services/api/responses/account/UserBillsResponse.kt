/*
 * Holds an optional total count and a mutable list of BillResponse items, initially empty.
 */
package com.ub.lejka.di.services.api.responses.account

class UserBillsResponse {
    var count: Int? = null
    val items: MutableList<BillResponse> = ArrayList()
}
