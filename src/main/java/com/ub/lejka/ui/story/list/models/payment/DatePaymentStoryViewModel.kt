/*
 * A date header row in the payment history list.
 */
package com.ub.lejka.ui.story.list.models.payment

import java.util.Date

class DatePaymentStoryViewModel(time: Long): PaymentStoryItem {
    val date = Date(time)

    override fun getType() = PaymentStoryItem.DATE_OPERATION
}
