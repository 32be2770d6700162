/*
 * Bill record: all eight fields are nullable, with amount a Float and type a BillType.
 */
package com.ub.lejka.di.services.api.responses.account

class BillResponse {
    var id: String? = null
    var mainClientId: String? = null
    var mainClientName: String? = null
    var name: String? = null
    var amount: Float? = null
    var currency: String? = null
    var splitClientsCount: Int? = null
    var type: BillType? = null
}
