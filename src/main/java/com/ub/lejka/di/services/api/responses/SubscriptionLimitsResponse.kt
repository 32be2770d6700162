/*
 * Holds an optional address string and a list of SubscriptionSettings, empty by default.
 */
package com.ub.lejka.di.services.api.responses

class SubscriptionLimitsResponse {
    var carWashAddress: String? = null
    var subscriptionSettings: List<SubscriptionSettings> = emptyList()
}
