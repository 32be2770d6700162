/*
 * Queues every WashStoryOverviewViewState call and forwards it, so views attached now get it at
 * once and views attached later get it replayed. Each method builds a command object and lets
 * viewCommands record it under its strategy in beforeApply. It returns early when no view is
 * attached; otherwise it calls the method on each view and then runs afterApply. The inner command
 * classes hold the arguments and call the same method again in apply when the queue replays. The
 * two methods marked one-execution in the interface use OneExecutionStateStrategy here, and all
 * the rest use AddToEndSingleStrategy.
 */
package com.ub.lejka.ui.story.overview.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `WashStoryOverviewViewState$$State` : MvpViewState<WashStoryOverviewViewState>(), WashStoryOverviewViewState {

    override fun onStartCheckActivity(htmlCheck: String, washTime: Long) {
        val command = OnStartCheckActivityCommand(htmlCheck, washTime)
        viewCommands.beforeApply(command)
        // With no view attached, the command stays queued from beforeApply and runs once a view
        // attaches; afterApply is skipped.
        if (hasNotView()) return

        views.forEach { it.onStartCheckActivity(htmlCheck, washTime) }
        // Under OneExecutionStateStrategy, afterApply drops the command, so a later re-attach does
        // not start the check activity again.
        viewCommands.afterApply(command)
    }

    inner class OnStartCheckActivityCommand(val htmlCheck: String, val washTime: Long)
        : ViewCommand<WashStoryOverviewViewState>("onStartCheckActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WashStoryOverviewViewState) {
            view.onStartCheckActivity(htmlCheck, washTime)
        }
    }

    /**
     * Same one-shot flow as onStartCheckActivity: the URL opens once, either now or on the next
     * attach.
     */
    override fun openReceiptUrl(url: String) {
        val command = OpenReceiptUrlCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.openReceiptUrl(url) }
        viewCommands.afterApply(command)
    }

    inner class OpenReceiptUrlCommand(val url: String)
        : ViewCommand<WashStoryOverviewViewState>("openReceiptUrl", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WashStoryOverviewViewState) {
            view.openReceiptUrl(url)
        }
    }

    /**
     * Takes literal text; the overload below takes a string resource id and uses its own command
     * class.
     */
    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.onShowAlertDialog(message, isCancelable, positiveAction) }
        viewCommands.afterApply(command)
    }

    /**
     * The positiveAction lambda is held by the queued command and passed again on each replay.
     */
    inner class OnShowAlertDialogCommand(val message: String, val isCancelable: Boolean, val positiveAction: () -> Unit)
        : ViewCommand<WashStoryOverviewViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WashStoryOverviewViewState) {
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

    inner class OnShowAlertDialog1Command(val strRes: Int, val isCancelable: Boolean, val positiveAction: () -> Unit)
        : ViewCommand<WashStoryOverviewViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WashStoryOverviewViewState) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the latest command of each kind at the end of the queue:
     * calling show and then hide leaves [show, hide], so a re-attached view replays both and ends
     * with the bar hidden.
     */
    override fun onShowProgressBar() {
        val command = OnShowProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.onShowProgressBar() }
        viewCommands.afterApply(command)
    }

    inner class OnShowProgressBarCommand
        : ViewCommand<WashStoryOverviewViewState>("onShowProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WashStoryOverviewViewState) {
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

    inner class OnHideProgressBarCommand
        : ViewCommand<WashStoryOverviewViewState>("onHideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WashStoryOverviewViewState) {
            view.onHideProgressBar()
        }
    }

    /**
     * Both callbacks are stored in the command, so a replayed dialog invokes the same lambdas.
     */
    override fun onShowOptionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        val command = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.onShowOptionDialog(message, positiveAction, negativeAction) }
        viewCommands.afterApply(command)
    }

    inner class OnShowOptionDialogCommand(val message: String, val positiveAction: () -> Unit, val negativeAction: () -> Unit)
        : ViewCommand<WashStoryOverviewViewState>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WashStoryOverviewViewState) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    /**
     * Queued under AddToEndSingleStrategy like the others, so a view attached after this call
     * still receives onLogout.
     */
    override fun onLogout() {
        val command = OnLogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.onLogout() }
        viewCommands.afterApply(command)
    }

    inner class OnLogoutCommand
        : ViewCommand<WashStoryOverviewViewState>("onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WashStoryOverviewViewState) {
            view.onLogout()
        }
    }

    /**
     * toastLength is passed through unchanged; while the command stays queued, each re-attach
     * shows the latest toast again.
     */
    override fun onToast(strRes: Int, toastLength: Int) {
        val command = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.onToast(strRes, toastLength) }
        viewCommands.afterApply(command)
    }

    inner class OnToastCommand(val strRes: Int, val toastLength: Int)
        : ViewCommand<WashStoryOverviewViewState>("onToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WashStoryOverviewViewState) {
            view.onToast(strRes, toastLength)
        }
    }
}
