/*
 * Implements StartWashingViewNew as a Moxy view state that covers only the BaseView calls, since
 * that interface adds none of its own. Each override wraps its arguments in a command and lets
 * viewCommands.beforeApply store it under AddToEndSingleStrategy. It stops if no view is attached;
 * otherwise it forwards the call to all attached views and then calls viewCommands.afterApply.
 * Commands left in the queue are applied through their apply method to a view that attaches later,
 * so dialogs, toasts and progress state survive the view being recreated.
 */
package com.ub.lejka.ui.startwashing.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * views, viewCommands and hasNotView come from MvpViewState; this class holds no state of its own.
 */
class `StartWashingViewNew$$State` : MvpViewState<StartWashingViewNew>(), StartWashingViewNew {


    /**
     * The message text, cancel flag and callback are captured in the command so a replay rebuilds
     * the same dialog.
     */
    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        // Recording happens before the attach check; otherwise a call made while detached would
        // vanish instead of waiting for a view.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        // The call goes to every attached view, with the same arguments.
        views.forEach { it.onShowAlertDialog(message, isCancelable, positiveAction) }
        // Skipped on the early-return path, so the strategy post-processes only commands that were
        // actually delivered.
        viewCommands.afterApply(command)
    }

    /**
     * Resource-id overload of the alert dialog; it has its own command class so its Int argument
     * is kept.
     */
    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onShowAlertDialog(strRes, isCancelable, positiveAction) }
        viewCommands.afterApply(command)
    }

    override fun onShowProgressBar() {
        val command = OnShowProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onShowProgressBar() }
        viewCommands.afterApply(command)
    }

    override fun onHideProgressBar() {
        val command = OnHideProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onHideProgressBar() }
        viewCommands.afterApply(command)
    }

    override fun onShowOptionDialog(
        message: String,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
    ) {
        val command = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onShowOptionDialog(message, positiveAction, negativeAction) }
        viewCommands.afterApply(command)
    }

    override fun onLogout() {
        val command = OnLogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onLogout() }
        viewCommands.afterApply(command)
    }

    override fun onToast(strRes: Int, toastLength: Int) {
        val command = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onToast(strRes, toastLength) }
        viewCommands.afterApply(command)
    }

    inner class OnShowAlertDialogCommand(
        val message: String,
        val isCancelable: Boolean,
        val positiveAction: () -> Unit,
    ) : ViewCommand<StartWashingViewNew>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StartWashingViewNew) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    /**
     * Its tag matches OnShowAlertDialogCommand; the two differ only in the type of their first
     * field.
     */
    inner class OnShowAlertDialog1Command(
        val strRes: Int,
        val isCancelable: Boolean,
        val positiveAction: () -> Unit,
    ) : ViewCommand<StartWashingViewNew>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StartWashingViewNew) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    inner class OnShowProgressBarCommand : ViewCommand<StartWashingViewNew>("onShowProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StartWashingViewNew) {
            view.onShowProgressBar()
        }
    }

    /**
     * Separate from the show command, so on replay whichever of the two is applied last sets the
     * bar's visibility.
     */
    inner class OnHideProgressBarCommand : ViewCommand<StartWashingViewNew>("onHideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StartWashingViewNew) {
            view.onHideProgressBar()
        }
    }

    inner class OnShowOptionDialogCommand(
        val message: String,
        val positiveAction: () -> Unit,
        val negativeAction: () -> Unit,
    ) : ViewCommand<StartWashingViewNew>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StartWashingViewNew) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    inner class OnLogoutCommand : ViewCommand<StartWashingViewNew>("onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StartWashingViewNew) {
            view.onLogout()
        }
    }

    inner class OnToastCommand(
        val strRes: Int,
        val toastLength: Int,
    ) : ViewCommand<StartWashingViewNew>("onToast", AddToEndSingleStrategy::class.java) {
        /**
         * toastLength is passed through as given, and no value check happens here.
         */
        override fun apply(view: StartWashingViewNew) {
            view.onToast(strRes, toastLength)
        }
    }
}
