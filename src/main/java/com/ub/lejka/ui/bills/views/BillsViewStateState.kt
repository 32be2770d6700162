/*
 * Turns every BillsViewState call into a replayable command so a Moxy presenter can talk to views
 * that come and go. Each override builds a command and passes it to viewCommands.beforeApply,
 * which queues it under AddToEndSingleStrategy. If any view is attached, the override then calls
 * the same method on each attached view and finishes with afterApply. With no view attached, the
 * command waits in the queue and its apply method replays it when a view attaches. The queue keeps
 * at most one command of each class, the newest one at the end.
 */
package com.ub.lejka.ui.bills.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

// Moxy locates the view state by the "$$State" suffix, so the name must stay as is.
open class `BillsViewState$$State` : MvpViewState<BillsViewState>(), BillsViewState {
    override fun loadBills() {
        val command = LoadBillsCommand()
        // beforeApply has to come before the view check; moved below the early return, calls made
        // while no view is attached would be lost.
        viewCommands.beforeApply(command)

        // With no view, the method returns after queuing and skips afterApply; the queued command
        // is delivered on the next attach.
        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.loadBills()
        }

        // This runs only after every attached view has received the call, and lets the strategy
        // settle the delivered command in the queue.
        viewCommands.afterApply(command)
    }

    /**
     * Carries no data, so a newer loadBills command simply replaces the older one in the queue.
     */
    inner class LoadBillsCommand : ViewCommand<BillsViewState>("loadBills", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BillsViewState) {
            view.loadBills()
        }
    }

    /**
     * The command stores the message and the positiveAction lambda, so the queue keeps that lambda
     * until a later command of the same class replaces it.
     */
    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }

        viewCommands.afterApply(command)
    }

    inner class OnShowAlertDialogCommand(
        val message: String,
        val isCancelable: Boolean,
        val positiveAction: () -> Unit
    ) : ViewCommand<BillsViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BillsViewState) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    /**
     * This overload uses its own class, OnShowAlertDialog1Command, so a queued resource-id alert
     * and a queued text alert do not replace each other, even though both carry the tag
     * onShowAlertDialog.
     */
    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }

        viewCommands.afterApply(command)
    }

    inner class OnShowAlertDialog1Command(
        val strRes: Int,
        val isCancelable: Boolean,
        val positiveAction: () -> Unit
    ) : ViewCommand<BillsViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BillsViewState) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    override fun onShowProgressBar() {
        val command = OnShowProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.onShowProgressBar()
        }

        viewCommands.afterApply(command)
    }

    inner class OnShowProgressBarCommand : ViewCommand<BillsViewState>("onShowProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BillsViewState) {
            view.onShowProgressBar()
        }
    }

    /**
     * Show and hide are separate classes, so both can sit in the queue. For example, show followed
     * by hide replays as show, then hide, which leaves the bar hidden.
     */
    override fun onHideProgressBar() {
        val command = OnHideProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.onHideProgressBar()
        }

        viewCommands.afterApply(command)
    }

    inner class OnHideProgressBarCommand : ViewCommand<BillsViewState>("onHideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BillsViewState) {
            view.onHideProgressBar()
        }
    }

    override fun onShowOptionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        val command = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both lambdas go unchanged to every view that receives this command, including views that get
     * it on replay.
     */
    inner class OnShowOptionDialogCommand(
        val message: String,
        val positiveAction: () -> Unit,
        val negativeAction: () -> Unit
    ) : ViewCommand<BillsViewState>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BillsViewState) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    /**
     * Queued like the other calls, so a view that attaches after this call also receives onLogout
     * on replay.
     */
    override fun onLogout() {
        val command = OnLogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.onLogout()
        }

        viewCommands.afterApply(command)
    }

    inner class OnLogoutCommand : ViewCommand<BillsViewState>("onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BillsViewState) {
            view.onLogout()
        }
    }

    /**
     * strRes and toastLength pass through untouched; only the view interprets their values.
     */
    override fun onToast(strRes: Int, toastLength: Int) {
        val command = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.onToast(strRes, toastLength)
        }

        viewCommands.afterApply(command)
    }

    inner class OnToastCommand(
        val strRes: Int,
        val toastLength: Int
    ) : ViewCommand<BillsViewState>("onToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BillsViewState) {
            view.onToast(strRes, toastLength)
        }
    }
}
