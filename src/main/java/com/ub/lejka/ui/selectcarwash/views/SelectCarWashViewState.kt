/*
 * Stands between the presenter and its attached views, turning every SelectCarWashView call into a
 * command object. Each method wraps its arguments in a matching inner command, registers it with
 * viewCommands.beforeApply, forwards the call to every attached view, and then calls afterApply.
 * If no view is attached the method returns right after beforeApply, so the command waits in the
 * queue and is replayed through the command's apply when a view attaches. Every command uses
 * AddToEndSingleStrategy, so a newer command with the same tag replaces the older one rather than
 * piling up.
 */
package com.ub.lejka.ui.selectcarwash.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `SelectCarWashView$$State` : MvpViewState<SelectCarWashView>(), SelectCarWashView {

    override fun onPrepareList() {
        val command = OnPrepareListCommand()
        // Queue before checking for views so the command survives a detached view and can be
        // replayed later.
        viewCommands.beforeApply(command)

        // With no views the loop and afterApply are skipped; the queued command is what reaches
        // the view once one attaches.
        if (hasNotView()) return

        for (view in views) {
            view.onPrepareList()
        }

        // afterApply runs only when the call reached at least one view, so the strategy reacts
        // only to a delivered command.
        viewCommands.afterApply(command)
    }

    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Overload taking a string resource instead of text; it builds its own command class but
     * shares the onShowAlertDialog tag.
     */
    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }

        viewCommands.afterApply(command)
    }

    override fun onShowProgressBar() {
        val command = OnShowProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onShowProgressBar()
        }

        viewCommands.afterApply(command)
    }

    override fun onHideProgressBar() {
        val command = OnHideProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onHideProgressBar()
        }

        viewCommands.afterApply(command)
    }

    override fun onShowOptionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        val command = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }

        viewCommands.afterApply(command)
    }

    override fun onLogout() {
        val command = OnLogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onLogout()
        }

        viewCommands.afterApply(command)
    }

    override fun onToast(strRes: Int, toastLength: Int) {
        val command = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onToast(strRes, toastLength)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replays onPrepareList with no arguments on a view that attaches after the call.
     */
    inner class OnPrepareListCommand : ViewCommand<SelectCarWashView>("onPrepareList", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SelectCarWashView) {
            view.onPrepareList()
        }
    }

    /**
     * Keeps the message, cancel flag and callback so the same dialog can be shown again on
     * reattach.
     */
    inner class OnShowAlertDialogCommand(
        val message: String,
        val isCancelable: Boolean,
        val positiveAction: () -> Unit
    ) : ViewCommand<SelectCarWashView>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SelectCarWashView) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }

    }

    /**
     * Shares the onShowAlertDialog tag with OnShowAlertDialogCommand, so under
     * AddToEndSingleStrategy a resource-based alert replaces a queued text-based one and vice
     * versa.
     */
    inner class OnShowAlertDialog1Command(
        val strRes: Int,
        val isCancelable: Boolean,
        val positiveAction: () -> Unit
    ) : ViewCommand<SelectCarWashView>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SelectCarWashView) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }

    }

    inner class OnShowProgressBarCommand : ViewCommand<SelectCarWashView>("onShowProgressBar", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SelectCarWashView) {
            view.onShowProgressBar()
        }
    }

    inner class OnHideProgressBarCommand : ViewCommand<SelectCarWashView>("onHideProgressBar", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SelectCarWashView) {
            view.onHideProgressBar()
        }
    }

    /**
     * Holds both callbacks, so a replayed option dialog still runs the actions the presenter
     * supplied.
     */
    inner class OnShowOptionDialogCommand(
        val message: String,
        val positiveAction: () -> Unit,
        val negativeAction: () -> Unit
    ) : ViewCommand<SelectCarWashView>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SelectCarWashView) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }

    }

    inner class OnLogoutCommand : ViewCommand<SelectCarWashView>("onLogout", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SelectCarWashView) {
            view.onLogout()
        }
    }

    /**
     * Stores the resource id and length so a toast sent while detached is replayed when a view
     * attaches.
     */
    inner class OnToastCommand(
        val strRes: Int,
        val toastLength: Int
    ) : ViewCommand<SelectCarWashView>("onToast", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SelectCarWashView) {
            view.onToast(strRes, toastLength)
        }
    }
}
