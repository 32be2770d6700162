/*
 * Mirrors each call of the Instagram sign-in screen into Moxy's command queue and onto whatever
 * views are currently attached. The two sign-in results and the inherited dialog, progress, logout
 * and toast calls all follow one pattern. Each builds a command holding the arguments and records
 * it with beforeApply, stopping if no view is attached. Otherwise it calls every attached view,
 * then calls afterApply. Every command uses AddToEndSingleStrategy, so a sign-in result reported
 * while the screen is detached is delivered when a view attaches.
 */
package com.ub.lejka.ui.profile.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `InstagramAuthViewState$$State` : MvpViewState<InstagramAuthViewState>(), InstagramAuthViewState {
    /**
     * id and email are both nullable and stored as given; nothing here checks them, so a view may
     * receive either as null.
     */
    inner class OnSuccessSignInCommand(
            val id: String?,
            val email: String?
    ) : ViewCommand<InstagramAuthViewState>(
            "onSuccessSignIn",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: InstagramAuthViewState) {
            view.onSuccessSignIn(id, email)
        }
    }

    /**
     * Example: the presenter reports success with an id and a null email while the view is
     * detached. beforeApply queues the command, and the early return skips the loop and
     * afterApply. The attaching view later gets onSuccessSignIn(id, null) through apply.
     */
    override fun onSuccessSignIn(id: String?, email: String?) {
        val command = OnSuccessSignInCommand(id, email)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onSuccessSignIn(id, email)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries no details about the failure; the view only learns that sign-in failed.
     */
    inner class OnErrorSignInCommand : ViewCommand<InstagramAuthViewState>(
            "onErrorSignIn",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: InstagramAuthViewState) {
            view.onErrorSignIn()
        }
    }

    /**
     * Success and error are separate commands, so if both are reported before a view attaches,
     * both are replayed in the order they were queued.
     */
    override fun onErrorSignIn() {
        val command = OnErrorSignInCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onErrorSignIn()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the lambda until it is replaced, so the dialog's action survives a view being
     * destroyed and recreated.
     */
    inner class OnShowAlertDialogCommand(
            val message: String,
            val isCancelable: Boolean,
            val positiveAction: () -> Unit
    ) : ViewCommand<InstagramAuthViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InstagramAuthViewState) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onShowAlertDialog(message, isCancelable, positiveAction)
        }

        viewCommands.afterApply(command)
    }

    inner class OnShowAlertDialog1Command(
            val strRes: Int,
            val isCancelable: Boolean,
            val positiveAction: () -> Unit
    ) : ViewCommand<InstagramAuthViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InstagramAuthViewState) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    /**
     * Uses OnShowAlertDialog1Command, so the resource-id overload is stored and replayed as its
     * own command type, distinct from the message overload.
     */
    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }

        viewCommands.afterApply(command)
    }

    inner class OnShowProgressBarCommand : ViewCommand<InstagramAuthViewState>("onShowProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InstagramAuthViewState) {
            view.onShowProgressBar()
        }
    }

    override fun onShowProgressBar() {
        val command = OnShowProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onShowProgressBar()
        }

        viewCommands.afterApply(command)
    }

    inner class OnHideProgressBarCommand : ViewCommand<InstagramAuthViewState>("onHideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InstagramAuthViewState) {
            view.onHideProgressBar()
        }
    }

    /**
     * afterApply runs only after every attached view has handled the call; the early-return path
     * never reaches it.
     */
    override fun onHideProgressBar() {
        val command = OnHideProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onHideProgressBar()
        }

        viewCommands.afterApply(command)
    }

    inner class OnShowOptionDialogCommand(
            val message: String,
            val positiveAction: () -> Unit,
            val negativeAction: () -> Unit
    ) : ViewCommand<InstagramAuthViewState>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InstagramAuthViewState) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    /**
     * Each attached view gets the same two lambda instances, so with two views both dialogs
     * trigger the same presenter actions.
     */
    override fun onShowOptionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        val command = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onShowOptionDialog(message, positiveAction, negativeAction)
        }

        viewCommands.afterApply(command)
    }

    inner class OnLogoutCommand : ViewCommand<InstagramAuthViewState>("onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InstagramAuthViewState) {
            view.onLogout()
        }
    }

    override fun onLogout() {
        val command = OnLogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onLogout()
        }

        viewCommands.afterApply(command)
    }

    inner class OnToastCommand(
            val strRes: Int,
            val toastLength: Int
    ) : ViewCommand<InstagramAuthViewState>("onToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InstagramAuthViewState) {
            view.onToast(strRes, toastLength)
        }
    }

    /**
     * Toast arguments are forwarded as raw integers; the view's implementation decides what they
     * mean.
     */
    override fun onToast(strRes: Int, toastLength: Int) {
        val command = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onToast(strRes, toastLength)
        }

        viewCommands.afterApply(command)
    }
}
