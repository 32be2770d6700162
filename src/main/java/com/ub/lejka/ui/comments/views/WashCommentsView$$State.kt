/*
 * Records each WashCommentsView call as a Moxy command so the screen's state survives the view
 * detaching and reattaching. Each interface method builds its matching inner command and hands it
 * to viewCommands. It then forwards the call to every attached view, or stops early when none is
 * attached. Queued commands are later replayed through their apply methods, which repeat the same
 * call on a view. Every command uses AddToEndSingleStrategy, so the queue keeps only the latest
 * command of each class.
 */
package com.ub.lejka.ui.comments.views

import androidx.annotation.StringRes
import com.ub.lejka.ui.comments.models.CarWashRateViewModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `WashCommentsView$$State` : MvpViewState<WashCommentsView>(), WashCommentsView {

    /**
     * Holds the list by reference, so a reattached view receives this same list object on replay.
     */
    inner class OnContentLoadedCommand(val contentList: MutableList<CarWashRateViewModel>)
        : ViewCommand<WashCommentsView>("onContentLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WashCommentsView) {
            view.onContentLoaded(contentList)
        }
    }
    inner class OnShowAlertDialogCommand(val message: String, val isCancelable: Boolean, val positiveAction: () -> Unit)
        : ViewCommand<WashCommentsView>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WashCommentsView) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }
    /**
     * This is the resource-id variant of the alert dialog. Because it is a separate class from the
     * string variant, queuing one does not displace the other under AddToEndSingleStrategy.
     */
    inner class OnShowAlertDialog1Command(@StringRes val strRes: Int, val isCancelable: Boolean, val positiveAction: () -> Unit)
        : ViewCommand<WashCommentsView>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WashCommentsView) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }
    /**
     * Show and hide are separate classes, so both can sit in the queue; for example, show, show,
     * hide while detached leaves one show followed by one hide, replayed in that order.
     */
    inner class OnShowProgressBarCommand
        : ViewCommand<WashCommentsView>("onShowProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WashCommentsView) {
            view.onShowProgressBar()
        }
    }
    inner class OnHideProgressBarCommand
        : ViewCommand<WashCommentsView>("onHideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WashCommentsView) {
            view.onHideProgressBar()
        }
    }
    inner class OnShowOptionDialogCommand(val message: String, val positiveAction: () -> Unit, val negativeAction: () -> Unit)
        : ViewCommand<WashCommentsView>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WashCommentsView) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }
    inner class OnLogoutCommand
        : ViewCommand<WashCommentsView>("onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WashCommentsView) {
            view.onLogout()
        }
    }
    /**
     * toastLength is passed through unchanged to the view; nothing here checks its range.
     */
    inner class OnToastCommand(@StringRes val strRes: Int, val toastLength: Int)
        : ViewCommand<WashCommentsView>("onToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WashCommentsView) {
            view.onToast(strRes, toastLength)
        }
    }

    override fun onContentLoaded(contentList: MutableList<CarWashRateViewModel>) {
        val command = OnContentLoadedCommand(contentList)
        // The command is queued before the attached-view check, so it is kept even when no view
        // exists and can be replayed on the next attach.
        viewCommands.beforeApply(command)

        // With no views the method returns before afterApply, and the command stays queued
        // according to its strategy.
        if (hasNotView()) return

        // views holds all currently attached views; each gets the same arguments directly, without
        // going through the command's apply.
        views.forEach { view ->
            view.onContentLoaded(contentList)
        }
        // afterApply lets the strategy adjust the queue after delivery; under
        // AddToEndSingleStrategy the command remains, so later attaches still replay it.
        viewCommands.afterApply(command)
    }

    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }
        viewCommands.afterApply(command)
    }

    override fun onShowAlertDialog(@StringRes strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
        viewCommands.afterApply(command)
    }

    override fun onShowProgressBar() {
        val command = OnShowProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.onShowProgressBar()
        }
        viewCommands.afterApply(command)
    }

    override fun onHideProgressBar() {
        val command = OnHideProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.onHideProgressBar()
        }
        viewCommands.afterApply(command)
    }

    override fun onShowOptionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        val command = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Logout is queued like every other call, so a view attaching after it still gets onLogout
     * when the queue is replayed.
     */
    override fun onLogout() {
        val command = OnLogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.onLogout()
        }
        viewCommands.afterApply(command)
    }

    override fun onToast(@StringRes strRes: Int, toastLength: Int) {
        val command = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.onToast(strRes, toastLength)
        }
        viewCommands.afterApply(command)
    }
}
