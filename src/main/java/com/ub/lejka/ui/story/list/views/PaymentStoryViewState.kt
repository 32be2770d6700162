/*
 * Moxy view contract for a payment history screen; AddToEndSingleStrategy keeps only the latest
 * payment list for a view that attaches later.
 */
package com.ub.lejka.ui.story.list.views

import com.ub.lejka.ui.base.views.BaseView
import com.ub.lejka.ui.story.list.models.payment.PaymentStoryItem
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface PaymentStoryViewState : BaseView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun onLoadPayments(paymentStoryList: List<PaymentStoryItem>)

}
