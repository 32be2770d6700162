/*
 * Implements StockViewState as a Moxy view state that records each view call as a ViewCommand and
 * forwards it to the attached views. Every method follows the same sequence: build the command,
 * pass it to viewCommands.beforeApply, return if no view is attached, call the same method on each
 * view in views, then pass the command to afterApply. The inner command classes capture the call's
 * arguments and repeat the call in apply. That lets Moxy replay stored commands to a view that
 * attaches later. All commands use AddToEndSingleStrategy.
 */
package com.ub.lejka.ui.stock.views

import androidx.annotation.StringRes
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `StockViewState$$State` : MvpViewState<StockViewState>(), StockViewState {
    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        val viewCommand = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        // beforeApply runs before the no-view check, so the command is kept in the queue even when
        // no view is attached and can be replayed later.
        viewCommands.beforeApply(viewCommand)

        // With no view attached the method returns here and afterApply is skipped, so the call
        // reaches a view only through the queued command.
        if (hasNotView()) {
            return
        }

        // Each attached view gets the same arguments that the command captured.
        for (view in views) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }

        // afterApply runs only when the views were present and have already received the call.
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Resource-id overload. It builds OnShowAlertDialog1Command, whose command name is the same as
     * the String overload's.
     */
    override fun onShowAlertDialog(@StringRes strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        val viewCommand = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun onShowProgressBar() {
        val viewCommand = OnShowProgressBarCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onShowProgressBar()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun onHideProgressBar() {
        val viewCommand = OnHideProgressBarCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onHideProgressBar()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun onShowOptionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        val viewCommand = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun onLogout() {
        val viewCommand = OnLogoutCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onLogout()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * strRes and toastLength are passed through unchanged, and neither is range-checked here.
     */
    override fun onToast(strRes: Int, toastLength: Int) {
        val viewCommand = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onToast(strRes, toastLength)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Stores the message, the cancel flag and the positive action so that apply can repeat the
     * String-overload call on any view.
     */
    inner class OnShowAlertDialogCommand(
        val message: String,
        val isCancelable: Boolean,
        val positiveAction: () -> Unit
    ) : ViewCommand<StockViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StockViewState) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }

    }

    /**
     * Separate class with the same command name as OnShowAlertDialogCommand, carrying a string
     * resource id instead of text.
     */
    inner class OnShowAlertDialog1Command(
        @param:StringRes val strRes: Int,
        val isCancelable: Boolean,
        val positiveAction: () -> Unit
    ) : ViewCommand<StockViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StockViewState) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }

    }

    /**
     * Commands without arguments only repeat the call when applied.
     */
    inner class OnShowProgressBarCommand : ViewCommand<StockViewState>("onShowProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StockViewState) {
            view.onShowProgressBar()
        }

    }

    inner class OnHideProgressBarCommand : ViewCommand<StockViewState>("onHideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StockViewState) {
            view.onHideProgressBar()
        }

    }

    /**
     * Keeps both callbacks, so replaying the command hands the view the same lambdas that were
     * passed to the original call.
     */
    inner class OnShowOptionDialogCommand(
        val message: String,
        val positiveAction: () -> Unit,
        val negativeAction: () -> Unit
    ) : ViewCommand<StockViewState>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StockViewState) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }

    }

    inner class OnLogoutCommand : ViewCommand<StockViewState>("onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StockViewState) {
            view.onLogout()
        }

    }

    /**
     * Replays onToast with the captured resource id and length.
     */
    inner class OnToastCommand(val strRes: Int, val toastLength: Int) : ViewCommand<StockViewState>("onToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StockViewState) {
            view.onToast(strRes, toastLength)
        }

    }
}
