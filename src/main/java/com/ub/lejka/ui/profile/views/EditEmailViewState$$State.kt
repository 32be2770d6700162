/*
 * Moxy view-state proxy for the email screen: the presenter calls these methods instead of the
 * view, and each call becomes a ViewCommand that is recorded in viewCommands and then forwarded to
 * every attached view. With no view attached the command is only recorded, and Moxy replays
 * recorded commands through their apply when a view attaches. Every command here uses
 * AddToEndSingleStrategy, so the queue keeps only the newest command of each class, ordered by
 * when it last arrived.
 */
package com.ub.lejka.ui.profile.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

// Moxy resolves the view state class by this exact name
open class `EditEmailViewState$$State` : MvpViewState<EditEmailViewState>(), EditEmailViewState {
    override fun onLoadEmail(email: String) {
        val command = OnLoadEmailCommand(email)
        // Recording comes before the attach check so the email is kept even if delivery is
        // skipped; a second call replaces the first command, so replay shows only the newest
        // address.
        viewCommands.beforeApply(command)

        // No attached view: stop, leaving the command queued for the next attach; afterApply is
        // not called for it.
        if (hasNotView()) return

        // Each attached view gets the same email directly, not through the command's apply.
        views.forEach {
            it.onLoadEmail(email)
        }

        // Post-delivery hook for the strategy; AddToEndSingleStrategy leaves the command queued,
        // so a recreated view receives it again.
        viewCommands.afterApply(command)
    }

    /**
     * Queue entry for onLoadEmail; apply replays it with the captured email on a view that
     * attaches later.
     */
    inner class OnLoadEmailCommand(val email: String) :
        ViewCommand<EditEmailViewState>("onLoadEmail", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: EditEmailViewState) {
            (viewState as EditEmailViewState).onLoadEmail(email)
        }
    }

    override fun onEmailSavedSuccessfull() {
        val command = OnEmailSavedSuccessfullCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onEmailSavedSuccessfull()
        }

        viewCommands.afterApply(command)
    }

    inner class OnEmailSavedSuccessfullCommand :
        ViewCommand<EditEmailViewState>("onEmailSavedSuccessfull", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: EditEmailViewState) {
            (viewState as EditEmailViewState).onEmailSavedSuccessfull()
        }
    }

    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        // The positive action lambda is stored in the command, so replay hands the new view the
        // same callback.
        val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onShowAlertDialog(message, isCancelable, positiveAction)
        }

        viewCommands.afterApply(command)
    }

    inner class OnShowAlertDialogCommand(
        val message: String,
        val isCancelable: Boolean,
        val positiveAction: () -> Unit
    ) : ViewCommand<EditEmailViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: EditEmailViewState) {
            (viewState as EditEmailViewState).onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        // String-resource overload; its command is a different class though it shares the
        // onShowAlertDialog tag, so the strategy keeps it apart from the text overload and both
        // may be queued.
        val command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }

        viewCommands.afterApply(command)
    }

    inner class OnShowAlertDialog1Command(
        val strRes: Int,
        val isCancelable: Boolean,
        val positiveAction: () -> Unit
    ) : ViewCommand<EditEmailViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: EditEmailViewState) {
            (viewState as EditEmailViewState).onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    /**
     * Show and hide are separate command classes, so both stay queued: calls show, hide, show
     * leave hide then show, and a reattached view ends with the bar visible.
     */
    override fun onShowProgressBar() {
        val command = OnShowProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onShowProgressBar()
        }

        viewCommands.afterApply(command)
    }

    inner class OnShowProgressBarCommand :
        ViewCommand<EditEmailViewState>("onShowProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: EditEmailViewState) {
            (viewState as EditEmailViewState).onShowProgressBar()
        }
    }

    override fun onHideProgressBar() {
        val command = OnHideProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onHideProgressBar()
        }

        viewCommands.afterApply(command)
    }

    inner class OnHideProgressBarCommand :
        ViewCommand<EditEmailViewState>("onHideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: EditEmailViewState) {
            (viewState as EditEmailViewState).onHideProgressBar()
        }
    }

    /**
     * Both callbacks travel in the command and are replayed unchanged.
     */
    override fun onShowOptionDialog(
        message: String,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit
    ) {
        val command = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onShowOptionDialog(message, positiveAction, negativeAction)
        }

        viewCommands.afterApply(command)
    }

    inner class OnShowOptionDialogCommand(
        val message: String,
        val positiveAction: () -> Unit,
        val negativeAction: () -> Unit
    ) : ViewCommand<EditEmailViewState>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: EditEmailViewState) {
            (viewState as EditEmailViewState).onShowOptionDialog(
                message, positiveAction, negativeAction
            )
        }
    }

    /**
     * Queued like the rest, so a view attached after logout still receives onLogout.
     */
    override fun onLogout() {
        val command = OnLogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onLogout()
        }

        viewCommands.afterApply(command)
    }

    inner class OnLogoutCommand : ViewCommand<EditEmailViewState>("onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: EditEmailViewState) {
            (viewState as EditEmailViewState).onLogout()
        }
    }

    /**
     * The toast also stays queued, so each later attach shows the newest toast again.
     */
    override fun onToast(strRes: Int, toastLength: Int) {
        val command = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onToast(strRes, toastLength)
        }

        viewCommands.afterApply(command)
    }

    inner class OnToastCommand(val strRes: Int, val toastLength: Int) :
        ViewCommand<EditEmailViewState>("onToast", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: EditEmailViewState) {
            (viewState as EditEmailViewState).onToast(strRes, toastLength)
        }
    }

}
