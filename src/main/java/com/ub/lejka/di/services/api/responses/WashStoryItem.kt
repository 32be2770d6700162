package com.ub.lejka.di.services.api.responses

/**
 * A null rating means the wash is not rated yet.
 */
class WashStoryItem {
    var id: String? = null
    var carWashName: String? = null
    var carWashAddress: String? = null
    var accountName: String? = null
    /**
     * time and amount are nullable Ints, so check them before arithmetic.
     */
    var time: Int? = null
    var rating: Int? = null
    var createdAt: Long? = null
    var amount: Int? = null
}
