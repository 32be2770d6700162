/*
 * Queues and forwards every call on the promo-code change screen's view interface through Moxy's
 * command mechanism. Each override wraps its arguments in a matching inner ViewCommand, lets the
 * command's strategy update the stored queue, then calls the same method on every attached view.
 * AddToEndSingleStrategy commands stay in the queue and are replayed through apply() to a view
 * that attaches later. SkipStrategy commands are never stored, so they reach only views attached
 * at call time. The inner command classes only hold the arguments for that replay.
 */
package com.ub.lejka.ui.promocode.views

import com.ub.lejka.di.services.api.responses.coupon.CouponsList
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

open class `ChangePromocodeViewState$$State` : MvpViewState<ChangePromocodeViewState>(),
    ChangePromocodeViewState {

    /**
     * Example: if this is called twice while no view is attached, only the second list stays
     * queued, because AddToEndSingleStrategy drops the earlier command of the same class before
     * appending; a view that attaches afterwards receives just that one list.
     */
    override fun updateDataSet(couponsList: CouponsList) {
        val command = UpdateDataSetCommand(couponsList)
        // This must run before the early return so the queue is updated even with no view
        // attached; otherwise retained commands would be missing on the next attach.
        viewCommands.beforeApply(command)
        // With no view, delivery stops here and afterApply is not reached; the command survives
        // only if its strategy queued it.
        if (hasNotView()) {
            return
        }
        // The call goes straight to each attached view rather than through the command's apply().
        for (i in views) {
            i.updateDataSet(couponsList)
        }
        // Runs only after a live delivery, letting the strategy adjust the queue once views have
        // received the command.
        viewCommands.afterApply(command)
    }

    /**
     * Uses SkipStrategy: if no view is attached the promo code is dropped, not kept for later.
     */
    override fun applyNewPromoCode(promocode: String) {
        val command = ApplyNewPromoCodeCommand(promocode)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (i in views) {
            i.applyNewPromoCode(promocode)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Also uses the skip strategy, so a confirmation fired while detached is never shown.
     */
    override fun newPromocodeAdded() {
        val command = NewPromocodeAddedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (i in views) {
            i.newPromocodeAdded()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The nullable message is passed on unchanged, so a null is delivered as null. Like the other
     * skip commands, it is lost when no view is attached.
     */
    override fun newPromocodeWrong(errorMessage: String?) {
        val command = NewPromocodeWrongCommand(errorMessage)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (i in views) {
            i.newPromocodeWrong(errorMessage)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both dialog overloads are kept and replayed, so the queue holds on to the positive-action
     * lambda until a newer command replaces it.
     */
    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (i in views) {
            i.onShowAlertDialog(message, isCancelable, positiveAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This is the string-resource overload. Its command class carries a 1 suffix because it cannot
     * share the class name of the String overload's command.
     */
    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (i in views) {
            i.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate command classes, so each replaces only its own earlier entry and
     * both may sit in the queue at once.
     */
    override fun onShowProgressBar() {
        val command = OnShowProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (i in views) {
            i.onShowProgressBar()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Example: show, hide, show leaves the queue as [hide, show], because the third call removes
     * the first show and appends itself; a view attaching then ends with the bar shown.
     */
    override fun onHideProgressBar() {
        val command = OnHideProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (i in views) {
            i.onHideProgressBar()
        }
        viewCommands.afterApply(command)
    }

    override fun onShowOptionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        val command = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (i in views) {
            i.onShowOptionDialog(message, positiveAction, negativeAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Kept and replayed on attach, like the other add-to-end-single commands.
     */
    override fun onLogout() {
        val command = OnLogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (i in views) {
            i.onLogout()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The toast also uses add-to-end-single, so a view that reattaches is shown the most recent
     * toast again.
     */
    override fun onToast(strRes: Int, toastLength: Int) {
        val command = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (i in views) {
            i.onToast(strRes, toastLength)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the list for replay; apply() repeats the interface call on the view being restored.
     */
    inner class UpdateDataSetCommand(
        val couponsList: CouponsList
    ) : ViewCommand<ChangePromocodeViewState>(
        "updateDataSet",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: ChangePromocodeViewState) {
            viewState.updateDataSet(couponsList)
        }
    }

    /**
     * The tag string is the method name; the strategy class decides whether this command is
     * stored.
     */
    inner class ApplyNewPromoCodeCommand(
        val promocode: String
    ) : ViewCommand<ChangePromocodeViewState>(
        "applyNewPromoCode",
        SkipStrategy::class.java
    ) {
        override fun apply(viewState: ChangePromocodeViewState) {
            viewState.applyNewPromoCode(promocode)
        }
    }

    inner class NewPromocodeAddedCommand : ViewCommand<ChangePromocodeViewState>(
        "newPromocodeAdded",
        SkipStrategy::class.java
    ) {
        override fun apply(viewState: ChangePromocodeViewState) {
            viewState.newPromocodeAdded()
        }
    }

    inner class NewPromocodeWrongCommand(
        val errorMessage: String?
    ) : ViewCommand<ChangePromocodeViewState>(
        "newPromocodeWrong",
        SkipStrategy::class.java
    ) {
        override fun apply(viewState: ChangePromocodeViewState) {
            viewState.newPromocodeWrong(errorMessage)
        }
    }

    inner class OnShowAlertDialogCommand(
        val message: String,
        val isCancelable: Boolean,
        val positiveAction: () -> Unit
    ) : ViewCommand<ChangePromocodeViewState>(
        "onShowAlertDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: ChangePromocodeViewState) {
            viewState.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    /**
     * Carries the Int resource variant of the dialog call, under the same tag as
     * OnShowAlertDialogCommand.
     */
    inner class OnShowAlertDialog1Command(
        val strRes: Int,
        val isCancelable: Boolean,
        val positiveAction: () -> Unit
    ) : ViewCommand<ChangePromocodeViewState>(
        "onShowAlertDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: ChangePromocodeViewState) {
            viewState.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    inner class OnShowProgressBarCommand : ViewCommand<ChangePromocodeViewState>(
        "onShowProgressBar",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: ChangePromocodeViewState) {
            viewState.onShowProgressBar()
        }
    }

    inner class OnHideProgressBarCommand : ViewCommand<ChangePromocodeViewState>(
        "onHideProgressBar",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: ChangePromocodeViewState) {
            viewState.onHideProgressBar()
        }
    }

    /**
     * Both lambdas are stored, so replay shows the dialog again with the same actions.
     */
    inner class OnShowOptionDialogCommand(
        val message: String,
        val positiveAction: () -> Unit,
        val negativeAction: () -> Unit
    ) : ViewCommand<ChangePromocodeViewState>(
        "onShowOptionDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: ChangePromocodeViewState) {
            viewState.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    inner class OnLogoutCommand : ViewCommand<ChangePromocodeViewState>(
        "onLogout",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: ChangePromocodeViewState) {
            viewState.onLogout()
        }
    }

    inner class OnToastCommand(
        val strRes: Int,
        val toastLength: Int
    ) : ViewCommand<ChangePromocodeViewState>(
        "onToast",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: ChangePromocodeViewState) {
            viewState.onToast(strRes, toastLength)
        }
    }
}
