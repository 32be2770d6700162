/*
 * Carries only the id of the subscription setting to resubscribe to.
 */
package com.ub.lejka.di.services.api.requests.pay

class SuperLeykaResubscribeRequest(
    val subscriptionSettingId: String
)
