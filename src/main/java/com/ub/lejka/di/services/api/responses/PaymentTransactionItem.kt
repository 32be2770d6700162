package com.ub.lejka.di.services.api.responses

/**
 * type is the transaction type name (see TransactionType); friendName is set for invites.
 */
class PaymentTransactionItem {
    var transactionId: String? = null
    var type: String? = null
    var title: String? = null
    var friendName: String? = null
    /**
     * Non-null and defaults to 0, so a missing amount reads as zero.
     */
    var amount: Float = 0f
    var currency: String? = null
    var createdAt: Long? = null
}
