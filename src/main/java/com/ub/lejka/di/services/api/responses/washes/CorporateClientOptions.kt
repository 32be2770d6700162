/*
 * Holds one corporate account's privilege, wash count, wash amount and currency, all nullable.
 */
package com.ub.lejka.di.services.api.responses.washes

class CorporateClientOptions {
    var accountId: String? = null
    var privilege: String? = null
    var washesCount: Int? = null
    var washAmount: Int? = null
    var currency: String? = null
}
