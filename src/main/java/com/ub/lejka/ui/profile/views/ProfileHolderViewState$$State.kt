/*
 * Routes the profile holder screen's calls to its attached views and to Moxy's command queue. Each
 * override creates a command from its arguments and passes it to beforeApply, returning early when
 * no view is attached. Otherwise it calls the method on every attached view before afterApply. The
 * inherited dialog, progress, logout and toast commands use AddToEndSingleStrategy and are
 * replayed to views that attach later. The command that opens the profile fragment uses
 * SkipStrategy and is never stored.
 */
package com.ub.lejka.ui.profile.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `ProfileHolderViewState$$State` : MvpViewState<ProfileHolderViewState>(), ProfileHolderViewState {
    /**
     * SkipStrategy makes this a live-only event: the queue does not keep it, so apply is never
     * used to replay it when a view attaches.
     */
    inner class OnOpenProfileFragmentCommand : ViewCommand<ProfileHolderViewState>(
            "onOpenProfileFragment",
            SkipStrategy::class.java
    ) {
        override fun apply(view: ProfileHolderViewState) {
            view.onOpenProfileFragment()
        }
    }

    /**
     * Example: if this is called while the holder has no attached view, beforeApply stores nothing
     * and hasNotView returns early, so the fragment is not opened. For the fragment to open, the
     * call has to be repeated after a view attaches.
     */
    override fun onOpenProfileFragment() {
        val command = OnOpenProfileFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onOpenProfileFragment()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stored under AddToEndSingleStrategy, unlike the open-fragment command above, so an alert
     * raised while detached still appears once a view attaches.
     */
    inner class OnShowAlertDialogCommand(
            val message: String,
            val isCancelable: Boolean,
            val positiveAction: () -> Unit
    ) : ViewCommand<ProfileHolderViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileHolderViewState) {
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
    ) : ViewCommand<ProfileHolderViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileHolderViewState) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    /**
     * Same flow as the message overload, but the view receives only the resource id.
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

    inner class OnShowProgressBarCommand : ViewCommand<ProfileHolderViewState>("onShowProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileHolderViewState) {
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

    inner class OnHideProgressBarCommand : ViewCommand<ProfileHolderViewState>("onHideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileHolderViewState) {
            view.onHideProgressBar()
        }
    }

    /**
     * A hide that arrives while no view is attached is queued after any earlier show, so a
     * recreated view does not keep showing the progress bar.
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
    ) : ViewCommand<ProfileHolderViewState>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileHolderViewState) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    /**
     * negativeAction is kept alongside positiveAction in the queued command, so both survive until
     * a later option dialog replaces them.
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

    inner class OnLogoutCommand : ViewCommand<ProfileHolderViewState>("onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileHolderViewState) {
            view.onLogout()
        }
    }

    /**
     * Unlike onOpenProfileFragment, a logout issued while detached is queued and applied when a
     * view attaches.
     */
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
    ) : ViewCommand<ProfileHolderViewState>("onToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileHolderViewState) {
            view.onToast(strRes, toastLength)
        }
    }

    /**
     * Only the latest toast command stays queued; an earlier toast not yet shown to any view is
     * replaced and never appears.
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
