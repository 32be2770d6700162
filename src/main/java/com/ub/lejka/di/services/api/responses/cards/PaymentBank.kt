/*
 * Describes a bank by an optional name and logo URL, both null by default.
 */
package com.ub.lejka.di.services.api.responses.cards

data class PaymentBank(
    var name: String? = null,
    var logoUrl: String? = null
)
