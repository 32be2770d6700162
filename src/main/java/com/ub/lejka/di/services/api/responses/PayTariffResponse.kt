/*
 * Holds PayResponse's id, orderId and formUrl, all nullable, without a status.
 */
package com.ub.lejka.di.services.api.responses

class PayTariffResponse {
    var id: String? = null
    var orderId: String? = null
    var formUrl: String? = null
}
