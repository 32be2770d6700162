package com.ub.lejka.ui.superleyka.view

import com.ub.lejka.di.services.api.responses.CashBackSubscription
import com.ub.lejka.ui.base.views.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Every method but the terms, pay and Google Pay openers uses AddToEndSingleStrategy. For each
 * kind of call, only the latest one is kept and shown again when a view attaches; the openers run
 * once.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface SuperLeykaViewState : BaseView {

    fun showSubscriptionsFragment()

    fun showSubscriptionDetailFragment()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openTerms()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onOpenPayActivity(formUrl: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onOpenGooglePay(merchantId: String, gateway: String)

    /**
     * The list stays in the replay queue, so changes to it later affect what is shown on replay.
     */
    fun setCashBackSubscriptionsList(arrayList: ArrayList<CashBackSubscription>)

    fun updateSubscriptionsScreens(list: ArrayList<CashBackSubscription>)

    fun showPaymentVerifyDialog()

    fun showResubscribeSuccessDialog()

}
