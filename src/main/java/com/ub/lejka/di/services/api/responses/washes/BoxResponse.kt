/*
 * Mutable holder for one box's details: its type, number and description, the wash it belongs to,
 * the client's info, corporate options, payment rules and cashback limits and accrual settings.
 */
package com.ub.lejka.di.services.api.responses.washes

import com.ub.lejka.ui.qrcodescanner.models.CashBackAccrualItem
import com.ub.lejka.ui.qrcodescanner.models.PaymentRules

class BoxResponse {
    var type: String? = null
    var boxDescription: String? = null
    var boxNumber: String? = null
    /**
     * Most fields start as null, but robotWash starts false, cashBackUsageMaximumPercent 0 and
     * corporateClientOptions empty.
     */
    var robotWash: Boolean? = false
    var carWashId: String? = null
    var clientInfo: ClientInfo? = null
    var cashBackIsLimited: Boolean? = null
    var corporateClientOptions: List<CorporateClientOptions> = listOf()
    var cashBackUsageMaximumPercent: Int? = 0
    var paymentRules: PaymentRules? = null
    var cashBackAccrualSettings: ArrayList<CashBackAccrualItem> ? = null

}
