/*
 * Turns one payment transaction into display fields for a history row. The icon and title
 * resources come from the transaction type resolved from the item's type string.
 */
package com.ub.lejka.ui.story.list.models.payment

import com.ub.lejka.di.services.api.responses.PaymentTransactionItem
import java.util.Date

class PaymentStoryViewModel(paymentTransactionItem: PaymentTransactionItem): PaymentStoryItem {
    var transactionId = paymentTransactionItem.transactionId
    var transactionType = TransactionType.getTransactionTypeByName(paymentTransactionItem.type)
    var imageRes = transactionType.drawableRes
    var titleRes = transactionType.strRes
    /**
     * Invite rows show the friend's name. All other types show the transaction title.
     */
    var subtitle =
        if (transactionType == TransactionType.INVITE) paymentTransactionItem.friendName else paymentTransactionItem.title
    var amount = paymentTransactionItem.amount
    var currency = paymentTransactionItem.currency
    /**
     * A null creation time becomes epoch zero.
     */
    var date = Date(paymentTransactionItem.createdAt ?: 0)

    override fun getType() = PaymentStoryItem.PAYMENT_OPERATION
}
