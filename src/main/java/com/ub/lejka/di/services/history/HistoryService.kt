/*
 * Keeps in-memory lists of wash and payment story items, and lets callers notify one listener per
 * list after changing them.
 */
package com.ub.lejka.di.services.history

import com.ub.lejka.ui.story.list.models.WashStoryViewModel
import com.ub.lejka.ui.story.list.models.payment.PaymentStoryItem

class HistoryService {

    val washStoryList = mutableListOf<WashStoryViewModel>()
    val paymentStoryList = mutableListOf<PaymentStoryItem>()

    /**
     * Only one listener per kind is held, so assigning replaces the previous one; update calls
     * with none set do nothing.
     */
    var washStoryListener: WashStoryListener? = null
    var paymentStoryListener: PaymentStoryListener? = null

    fun updateStoryList() {
        washStoryListener?.onUpdateList()
    }

    fun updatePaymentTransactionsList() {
        paymentStoryListener?.onUpdateList()
    }

    interface WashStoryListener {
        fun onUpdateList()
    }

    interface PaymentStoryListener {
        fun onUpdateList()
    }
}
