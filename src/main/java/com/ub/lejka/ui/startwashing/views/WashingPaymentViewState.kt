/*
 * Moxy view state that sits between the presenter and any attached WashingPaymentView instances.
 * Each override wraps its arguments in a ViewCommand tagged with the method name and its strategy.
 * It hands the command to viewCommands.beforeApply, which queues or discards it, then calls every
 * attached view directly, then calls afterApply. Commands with AddToEndSingleStrategy stay queued
 * and are replayed through apply() when a view attaches; SkipStrategy commands never enter the
 * queue. The six methods after onShowAlertDialog(message, …) are inherited through BaseView rather
 * than declared in WashingPaymentView.
 */
package com.ub.lejka.ui.startwashing.views

import com.ub.lejka.ui.payment.list.models.CardViewModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * It has no fields of its own; views and viewCommands come from MvpViewState, which also attaches
 * views and replays queued commands.
 */
class `WashingPaymentView$$State` : MvpViewState<WashingPaymentView>(), WashingPaymentView {

    /**
     * Captures the amount so the queue can replay it; apply() is what runs for a view attaching
     * after the call.
     */
    inner class SetAmountDataCommand(val amount: Int) :
        ViewCommand<WashingPaymentView>(
            "setAmountData",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: WashingPaymentView) {
            view.setAmountData(amount)
        }
    }

    override fun setAmountData(amount: Int) {
        val command = SetAmountDataCommand(amount)
        // This must run before the early return so the command is recorded even with no view.
        // Under AddToEndSingleStrategy it replaces any queued SetAmountDataCommand. Example:
        // setAmountData(100) then setAmountData(250) while detached leaves one command, and the
        // reattached view sees only 250.
        viewCommands.beforeApply(command)

        // With no view attached the call ends here; the queued command delivers the value on
        // attach.
        if (hasNotView()) {
            return
        }

        // Attached views get the call directly instead of through apply(), with the same effect.
        for (view in views) {
            view.setAmountData(amount)
        }

        // This is reached only when views were notified; the detached path returned earlier.
        viewCommands.afterApply(command)
    }

    inner class SetUserBonusesCountCommand(val count: Int) :
        ViewCommand<WashingPaymentView>(
            "setUserBonusesCount",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: WashingPaymentView) {
            view.setUserBonusesCount(count)
        }
    }

    override fun setUserBonusesCount(count: Int) {
        val command = SetUserBonusesCountCommand(count)
        // Queued like the amount, so only the latest bonus count is replayed.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setUserBonusesCount(count)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries all eight cash-back arguments as one unit, so a replay restores them together. The
     * nullable percents pass through unchanged, including null.
     */
    inner class SetCashBackDataCommand(
            val cashBackForPurchase: Int,
            val cashBackForSpend: Int,
            val selectedType: String,
            val purchaseAvailable: Boolean,
            val spendAvailable: Boolean,
            val subscribeCashBackPercent: Int?,
            val maxSubscribePercent: Int?,
            val amount: Int
    ) :
        ViewCommand<WashingPaymentView>(
            "setCashBackData",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: WashingPaymentView) {
            view.setCashBackData(
                cashBackForPurchase,
                cashBackForSpend,
                selectedType,
                purchaseAvailable,
                spendAvailable,
                subscribeCashBackPercent,
                maxSubscribePercent,
                amount
            )
        }
    }

    override fun setCashBackData(
            cashBackForPurchase: Int,
            cashBackForSpend: Int,
            selectedType: String,
            purchaseAvailable: Boolean,
            spendAvailable: Boolean,
            subscribeCashBackPercent: Int?,
            maxSubscribePercent: Int?,
            amount: Int
    ) {
        val command = SetCashBackDataCommand(
            cashBackForPurchase,
            cashBackForSpend,
            selectedType,
            purchaseAvailable,
            spendAvailable,
            subscribeCashBackPercent,
            maxSubscribePercent,
            amount
        )
        // A new cash-back call replaces the whole earlier set in the queue, not single fields.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setCashBackData(
                cashBackForPurchase,
                cashBackForSpend,
                selectedType,
                purchaseAvailable,
                spendAvailable,
                subscribeCashBackPercent,
                maxSubscribePercent,
                amount
            )
        }

        viewCommands.afterApply(command)
    }

    /**
     * Either card may be null. The command stores the pair and selectedPosition as given, with no
     * range check.
     */
    inner class SetCardsCommand(
            val firstCard: CardViewModel?,
            val secondCard: CardViewModel?,
            val selectedPosition: Int
    ) :
        ViewCommand<WashingPaymentView>(
            "setCards",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: WashingPaymentView) {
            view.setCards(firstCard, secondCard, selectedPosition)
        }
    }

    override fun setCards(
            firstCard: CardViewModel?,
            secondCard: CardViewModel?,
            selectedPosition: Int
    ) {
        val command = SetCardsCommand(firstCard, secondCard, selectedPosition)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setCards(firstCard, secondCard, selectedPosition)
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy: a pay URL sent while detached is dropped, and a reattached view does not
     * reopen payment.
     */
    inner class OnOpenPayCommand(val payUrl: String) : ViewCommand<WashingPaymentView>(
        "onOpenPay",
        SkipStrategy::class.java
    ) {

        override fun apply(view: WashingPaymentView) {
            view.onOpenPay(payUrl)
        }
    }

    override fun onOpenPay(payUrl: String) {
        val command = OnOpenPayCommand(payUrl)
        // For SkipStrategy this records nothing, so only views attached right now receive the URL.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onOpenPay(payUrl)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest visibility is kept. Example: showProgress(true) then showProgress(false)
     * leaves false for a view that attaches later.
     */
    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<WashingPaymentView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: WashingPaymentView) {
            view.showProgress(visible)
        }
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This navigation call uses AddToEndSingleStrategy, so it stays queued and runs again for
     * every view attaching later, until another onOpenWashScreen call replaces it. cashBackPercent
     * may be null.
     */
    inner class OnOpenWashScreenCommand(
            val purchasedCount: Int,
            val cashBackPercent: Int?
    ) : ViewCommand<WashingPaymentView>(
        "onOpenWashScreen",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: WashingPaymentView) {
            view.onOpenWashScreen(purchasedCount, cashBackPercent)
        }
    }

    override fun onOpenWashScreen(purchasedCount: Int, cashBackPercent: Int?) {
        val command = OnOpenWashScreenCommand(purchasedCount, cashBackPercent)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onOpenWashScreen(purchasedCount, cashBackPercent)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Int arguments are passed through untouched; this class neither resolves nor checks them.
     * SkipStrategy means the pop-up shows only on views attached now.
     */
    inner class ShowPopUpResultCommand(
            val layout: Int,
            val title: Int,
            val description: Int,
            val background: Int,
            val value: String,
            val prefix: String
    ) : ViewCommand<WashingPaymentView>(
        "showPopUpResult",
        SkipStrategy::class.java
    ) {

        override fun apply(view: WashingPaymentView) {
            view.showPopUpResult(layout, title, description, background, value, prefix)
        }
    }

    override fun showPopUpResult(
            layout: Int,
            title: Int,
            description: Int,
            background: Int,
            value: String,
            prefix: String
    ) {
        val command = ShowPopUpResultCommand(
            layout,
            title,
            description,
            background,
            value,
            prefix
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showPopUpResult(layout, title, description, background, value, prefix)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The reasonMassage spelling is kept so its name matches the interface parameter.
     */
    inner class ShowPopUpResultWithReasonMessageCommand(
            val layout: Int,
            val title: Int,
            val reasonMassage: String,
            val background: Int,
            val value: String,
            val prefix: String
    ) : ViewCommand<WashingPaymentView>(
        "showPopUpResultWithReasonMessage",
        SkipStrategy::class.java
    ) {

        override fun apply(view: WashingPaymentView) {
            view.showPopUpResultWithReasonMessage(layout, title, reasonMassage, background, value, prefix)
        }
    }

    override fun showPopUpResultWithReasonMessage(
            layout: Int,
            title: Int,
            reasonMassage: String,
            background: Int,
            value: String,
            prefix: String
    ) {
        // The message is already a String, unlike showPopUpResult, which passes an Int
        // description.
        val command = ShowPopUpResultWithReasonMessageCommand(
            layout,
            title,
            reasonMassage,
            background,
            value,
            prefix
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showPopUpResultWithReasonMessage(layout, title, reasonMassage, background, value, prefix)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A coupon code pushed while detached is dropped, not stored for the next view.
     */
    inner class SetPromoCodeCommand(val couponCode: String) : ViewCommand<WashingPaymentView>(
        "setPromoCode",
        SkipStrategy::class.java
    ) {

        override fun apply(view: WashingPaymentView) {
            view.setPromoCode(couponCode)
        }
    }

    override fun setPromoCode(couponCode: String) {
        val command = SetPromoCodeCommand(couponCode)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setPromoCode(couponCode)
        }

        viewCommands.afterApply(command)
    }

    /**
     * positiveAction may be null and is forwarded as is. Callers who omit arguments get
     * isCancelable true and no action through the interface defaults.
     */
    inner class OnFragmentShowAlertDialogCommand(
            val strRes: Int,
            val isCancelable: Boolean,
            val positiveAction: (() -> Unit)?
    ) : ViewCommand<WashingPaymentView>(
        "onFragmentShowAlertDialog",
        SkipStrategy::class.java
    ) {

        override fun apply(view: WashingPaymentView) {
            view.onFragmentShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    override fun onFragmentShowAlertDialog(
            strRes: Int,
            isCancelable: Boolean,
            positiveAction: (() -> Unit)?
    ) {
        val command = OnFragmentShowAlertDialogCommand(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onFragmentShowAlertDialog(strRes, isCancelable, positiveAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * When the caller omits it, toastLength has already been filled with Toast.LENGTH_SHORT by the
     * interface default.
     */
    inner class OnShowToastCommand(val strRes: Int, val toastLength: Int) :
        ViewCommand<WashingPaymentView>(
            "onShowToast",
            SkipStrategy::class.java
        ) {

        override fun apply(view: WashingPaymentView) {
            view.onShowToast(strRes, toastLength)
        }
    }

    override fun onShowToast(strRes: Int, toastLength: Int) {
        val command = OnShowToastCommand(strRes, toastLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onShowToast(strRes, toastLength)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Skipped, so the dialog and its positiveAction are not kept for later views.
     */
    inner class OnShowAlertDialogCommand(
            val message: String,
            val isCancelable: Boolean,
            val positiveAction: () -> Unit
    ) :
        ViewCommand<WashingPaymentView>(
            "onShowAlertDialog",
            SkipStrategy::class.java
        ) {

        override fun apply(view: WashingPaymentView) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    override fun onShowAlertDialog(
            message: String,
            isCancelable: Boolean,
            positiveAction: () -> Unit
    ) {
        val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This class shares the "onShowAlertDialog" tag with OnShowAlertDialogCommand but is a
     * separate class with AddToEndSingleStrategy. The resource-based dialog and its lambda stay
     * queued and show again to a view that attaches later.
     */
    inner class OnShowAlertDialog1Command(
            val strRes: Int,
            val isCancelable: Boolean,
            val positiveAction: () -> Unit
    ) : ViewCommand<WashingPaymentView>(
        "onShowAlertDialog",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: WashingPaymentView) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    override fun onShowAlertDialog(
            strRes: Int,
            isCancelable: Boolean,
            positiveAction: () -> Unit
    ) {
        val command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate command classes, so each replaces only its own earlier copy and
     * both can sit in the queue. Example: show, hide, show leaves hide then show, and replay ends
     * with the bar visible.
     */
    inner class OnShowProgressBarCommand :
        ViewCommand<WashingPaymentView>(
            "onShowProgressBar",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: WashingPaymentView) {
            view.onShowProgressBar()
        }
    }

    override fun onShowProgressBar() {
        val command = OnShowProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onShowProgressBar()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A new hide moves to the end of the queue, after any queued show, so replay ends hidden.
     */
    inner class OnHideProgressBarCommand :
        ViewCommand<WashingPaymentView>(
            "onHideProgressBar",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: WashingPaymentView) {
            view.onHideProgressBar()
        }
    }

    override fun onHideProgressBar() {
        val command = OnHideProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onHideProgressBar()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both lambdas are held by the queued command until another option-dialog call replaces it,
     * and they run against whatever they captured.
     */
    inner class OnShowOptionDialogCommand(
            val message: String,
            val positiveAction: () -> Unit,
            val negativeAction: () -> Unit
    ) : ViewCommand<WashingPaymentView>(
        "onShowOptionDialog",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: WashingPaymentView) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    override fun onShowOptionDialog(
            message: String,
            positiveAction: () -> Unit,
            negativeAction: () -> Unit
    ) {
        val command = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued, so a logout requested while detached still reaches the next view that attaches.
     */
    inner class OnLogoutCommand : ViewCommand<WashingPaymentView>(
        "onLogout",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: WashingPaymentView) {
            view.onLogout()
        }
    }

    override fun onLogout() {
        val command = OnLogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onLogout()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike onShowToast, which is skipped, this toast is queued. The last one is shown again to
     * each view that attaches later.
     */
    inner class OnToastCommand(val strRes: Int, val toastLength: Int) :
        ViewCommand<WashingPaymentView>(
            "onToast",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: WashingPaymentView) {
            view.onToast(strRes, toastLength)
        }
    }

    /**
     * strRes and toastLength are forwarded without checks.
     */
    override fun onToast(strRes: Int, toastLength: Int) {
        val command = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onToast(strRes, toastLength)
        }

        viewCommands.afterApply(command)
    }
}
