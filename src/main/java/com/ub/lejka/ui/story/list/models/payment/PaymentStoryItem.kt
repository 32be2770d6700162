/*
 * Common row type for payment history, split into payment rows and date rows.
 */
package com.ub.lejka.ui.story.list.models.payment

interface PaymentStoryItem {
    fun getType(): Int

    companion object {
        const val PAYMENT_OPERATION = 0
        const val DATE_OPERATION = 1
    }
}
