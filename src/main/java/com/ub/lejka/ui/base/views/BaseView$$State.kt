/*
 * Records every BaseView call as a command so Moxy can replay it to views that attach later. Each
 * method follows the same order: build the command, let its strategy update the command queue,
 * stop if no view is attached, call each attached view, then notify the queue. All commands use
 * the add-to-end-single strategy, so the queue keeps at most one command of each command class.
 */
package com.ub.lejka.ui.base.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `BaseView$$State` : MvpViewState<BaseView>(), BaseView {
    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached and is replayed on the next attach.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, and the queued command stays for replay.
        if (hasNotView()) return

        // Every attached view gets the call, not only the most recent one.
        views.forEach { it.onShowAlertDialog(message, isCancelable, positiveAction) }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the action lambda, so it stays reachable for as long as the command remains queued.
     */
    inner class OnShowAlertDialogCommand(
            val message: String,
            val isCancelable: Boolean,
            val positiveAction: () -> Unit
    ) : ViewCommand<BaseView>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onShowAlertDialog(strRes, isCancelable, positiveAction) }

        viewCommands.afterApply(command)
    }

    /**
     * Shares the onShowAlertDialog tag with the text variant but is a separate class, so a queued
     * text dialog and a queued resource dialog can both survive and replay in call order.
     */
    inner class OnShowAlertDialog1Command(
            val strRes: Int,
            val isCancelable: Boolean,
            val positiveAction: () -> Unit
    ) : ViewCommand<BaseView>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    /**
     * Show and hide are separate classes, so both stay queued: calling onShowProgressBar and then
     * onHideProgressBar while detached replays show followed by hide on attach, while calling show
     * twice keeps only the later call.
     */
    override fun onShowProgressBar() {
        val command = OnShowProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onShowProgressBar() }

        viewCommands.afterApply(command)
    }

    inner class OnShowProgressBarCommand :
            ViewCommand<BaseView>("onShowProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.onShowProgressBar()
        }
    }

    override fun onHideProgressBar() {
        val command = OnHideProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onHideProgressBar() }

        viewCommands.afterApply(command)
    }

    inner class OnHideProgressBarCommand :
            ViewCommand<BaseView>("onHideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.onHideProgressBar()
        }
    }

    override fun onShowOptionDialog(
            message: String,
            positiveAction: () -> Unit,
            negativeAction: () -> Unit
    ) {
        val command = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onShowOptionDialog(message, positiveAction, negativeAction) }

        viewCommands.afterApply(command)
    }

    inner class OnShowOptionDialogCommand(
            val message: String,
            val positiveAction: () -> Unit,
            val negativeAction: () -> Unit
    ) : ViewCommand<BaseView>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    /**
     * Like the other commands, a logout issued while no view is attached is replayed when a view
     * next attaches.
     */
    override fun onLogout() {
        val command = OnLogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onLogout() }

        viewCommands.afterApply(command)
    }

    inner class OnLogoutCommand : ViewCommand<BaseView>("onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.onLogout()
        }
    }

    /**
     * A toast requested while detached is kept and shown on the next attach, and a newer toast
     * replaces it in the queue.
     */
    override fun onToast(strRes: Int, toastLength: Int) {
        val command = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onToast(strRes, toastLength) }

        viewCommands.afterApply(command)
    }

    inner class OnToastCommand(val strRes: Int, val toastLength: Int) :
            ViewCommand<BaseView>("onToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.onToast(strRes, toastLength)
        }
    }
}
