/*
 * Declares the screen contract a Moxy presenter drives during payment for a wash: the amount,
 * bonus and cash-back figures, card choices, the payment redirect, result pop-ups, dialogs and
 * toasts. The strategy annotations decide which calls the generated view state keeps and replays
 * to a view that attaches later, and which calls it drops when no view is attached.
 */
package com.ub.lejka.ui.startwashing.views

import android.widget.Toast
import com.ub.lejka.ui.base.views.BaseView
import com.ub.lejka.ui.payment.list.models.CardViewModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * This is the default for unannotated methods. The latest call of each kind is kept and replayed,
 * so a recreated view gets the current figures.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface WashingPaymentView : BaseView {
    fun setAmountData(amount: Int)
    fun setUserBonusesCount(count: Int)
    fun setCashBackData(
            cashBackForPurchase: Int,
            cashBackForSpend: Int,
            selectedType: String,
            purchaseAvailable: Boolean,
            spendAvailable: Boolean,
            subscribeCashBackPercent: Int?,
            maxSubscribePercent: Int?,
            amount: Int
    )

    fun setCards(
            firstCard: CardViewModel?,
            secondCard: CardViewModel?,
            selectedPosition: Int
    )

    /**
     * One-shot: a redirect issued while no view is attached is lost rather than replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun onOpenPay(payUrl: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(visible: Boolean)

    fun onOpenWashScreen(purchasedCount: Int, cashBackPercent: Int?)

    @StateStrategyType(SkipStrategy::class)
    fun showPopUpResult(layout: Int, title: Int, description: Int, background: Int, value: String, prefix: String)

    @StateStrategyType(SkipStrategy::class)
    fun showPopUpResultWithReasonMessage(layout: Int, title: Int, reasonMassage: String, background: Int, value: String, prefix: String)

    @StateStrategyType(SkipStrategy::class)
    fun setPromoCode(couponCode: String)

    /**
     * These defaults also apply to the view state's override, which cannot restate them.
     */
    @StateStrategyType(SkipStrategy::class)
    fun onFragmentShowAlertDialog(strRes: Int, isCancelable: Boolean = true, positiveAction: (() -> Unit)? = null)

    @StateStrategyType(SkipStrategy::class)
    fun onShowToast(strRes: Int, toastLength: Int = Toast.LENGTH_SHORT)

    /**
     * Narrows the BaseView method to a one-shot call for this screen.
     */
    @StateStrategyType(SkipStrategy::class)
    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit)
}
