/*
 * Records and forwards each call of the social-network editing screen, so a presenter can call it
 * whether or not a view is attached. Each override wraps its arguments in a command object and
 * hands it to the shared viewCommands queue. It then calls the same method on every attached view
 * and notifies the queue again. Every command here uses AddToEndSingleStrategy, so the queue keeps
 * the latest call of each kind and replays it through the command's apply when a view attaches
 * later.
 */
package com.ub.lejka.ui.profile.views

import com.ub.lejka.di.services.user.models.SocialNetworkViewModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `EditSocialNetworksViewState$$State` : MvpViewState<EditSocialNetworksViewState>(), EditSocialNetworksViewState {
    /**
     * Holds the list by reference, so a view that attaches later receives the same list object the
     * presenter passed, not a snapshot.
     */
    inner class LoadNetworksCommand(
            val list: List<SocialNetworkViewModel>
    ) : ViewCommand<EditSocialNetworksViewState>(
            "loadNetworks",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EditSocialNetworksViewState) {
            view.loadNetworks(list)
        }
    }

    /**
     * Queues the command first, then delivers it live. Example: if this is called with three
     * networks while no view is attached, the command is stored and the method returns early. The
     * three items reach the view only when it attaches and the command is applied.
     */
    override fun loadNetworks(list: List<SocialNetworkViewModel>) {
        val command = LoadNetworksCommand(list)
        viewCommands.beforeApply(command)

        // beforeApply has already stored the command, so returning here loses nothing; afterApply
        // is skipped because no view received the call.
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.loadNetworks(list)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The positiveAction lambda stays referenced by the queued command until a later alert of the
     * same kind replaces it, so anything it captures lives that long too.
     */
    inner class OnShowAlertDialogCommand(
            val message: String,
            val isCancelable: Boolean,
            val positiveAction: () -> Unit
    ) : ViewCommand<EditSocialNetworksViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditSocialNetworksViewState) {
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

    /**
     * Overload for a string resource id; it shares the tag of the message-based alert but is a
     * separate command class.
     */
    inner class OnShowAlertDialog1Command(
            val strRes: Int,
            val isCancelable: Boolean,
            val positiveAction: () -> Unit
    ) : ViewCommand<EditSocialNetworksViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditSocialNetworksViewState) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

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

    /**
     * Carries no arguments, so replaying it just calls onShowProgressBar again.
     */
    inner class OnShowProgressBarCommand : ViewCommand<EditSocialNetworksViewState>("onShowProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditSocialNetworksViewState) {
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

    inner class OnHideProgressBarCommand : ViewCommand<EditSocialNetworksViewState>("onHideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditSocialNetworksViewState) {
            view.onHideProgressBar()
        }
    }

    /**
     * Show and hide are queued as separate commands. With no view attached, a show followed by a
     * hide leaves both queued; they are replayed in that order and the view ends with the bar
     * hidden.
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
    ) : ViewCommand<EditSocialNetworksViewState>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditSocialNetworksViewState) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    /**
     * Both lambdas are replayed unchanged, so a dialog restored after the view re-attaches still
     * runs the presenter's original positive and negative actions.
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

    inner class OnLogoutCommand : ViewCommand<EditSocialNetworksViewState>("onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditSocialNetworksViewState) {
            view.onLogout()
        }
    }

    /**
     * A logout issued while the view is detached is still queued and applied when a view attaches.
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
    ) : ViewCommand<EditSocialNetworksViewState>("onToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditSocialNetworksViewState) {
            view.onToast(strRes, toastLength)
        }
    }

    /**
     * strRes and toastLength are passed through unchecked; while this command stays queued, the
     * toast may show again when a view re-attaches.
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
