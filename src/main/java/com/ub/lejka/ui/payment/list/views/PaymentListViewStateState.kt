/*
 * Moxy view-state proxy for the payment list screen. Each interface call is wrapped in a command
 * object, recorded in viewCommands, and then forwarded to every attached view. Recording happens
 * before the attached-view check, so calls made while no view is attached are kept and replayed to
 * the next view that attaches. Every command here uses AddToEndSingleStrategy, so the queue keeps
 * only the latest command of each kind, together with its captured arguments and lambdas.
 */
package com.ub.lejka.ui.payment.list.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `PaymentListViewState$$State` : MvpViewState<PaymentListViewState>(), PaymentListViewState {

    /**
     * Recording comes first, so a refresh requested while the screen is detached still reaches it
     * when it reattaches.
     */
    override fun onListUpdate() {
        val command = OnListUpdateCommand()
        viewCommands.beforeApply(command)
        // The early return skips both delivery and afterApply, but the command stays queued from
        // beforeApply.
        if(hasNotView()) {
            return
        }
        // The same call reaches every attached view, not only the most recent one.
        for(v in views) {
            v.onListUpdate()
        }
        viewCommands.afterApply(command)
    }

    override fun onAddCard(formUrl: String) {
        // The command captures formUrl, so a replay opens the same form that was requested
        // originally.
        val command = OnAddCardCommand(formUrl)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        for(v in views) {
            v.onAddCard(formUrl)
        }
        viewCommands.afterApply(command)
    }

    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        // The String overload gets its own command class. A queued text alert and a queued
        // resource alert therefore do not replace each other, even though both carry the tag
        // onShowAlertDialog.
        val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        for(v in views) {
            v.onShowAlertDialog(message, isCancelable, positiveAction)
        }
        viewCommands.afterApply(command)
    }

    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        // The Int resource overload uses OnShowAlertDialog1Command, so it does not clash with the
        // String overload's command class.
        val command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        for(v in views) {
            v.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
        viewCommands.afterApply(command)
    }

    override fun onShowProgressBar() {
        // Show and hide are separate command kinds, so both can be queued at once. For example,
        // show gives [show], hide gives [show, hide], and a second show drops the old show and
        // gives [hide, show]. The replay order then follows the queue.
        val command = OnShowProgressBarCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        for(v in views) {
            v.onShowProgressBar()
        }
        viewCommands.afterApply(command)
    }

    override fun onHideProgressBar() {
        val command = OnHideProgressBarCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        for(v in views) {
            v.onHideProgressBar()
        }
        viewCommands.afterApply(command)
    }

    override fun onShowOptionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        // Both lambdas are held by the queued command until a newer option dialog command replaces
        // it, and they run again if it is replayed.
        val command = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        for(v in views) {
            v.onShowOptionDialog(message, positiveAction, negativeAction)
        }
        viewCommands.afterApply(command)
    }

    override fun onLogout() {
        // Logout is queued like every other call, so a detached screen still receives it on
        // reattach.
        val command = OnLogoutCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        for(v in views) {
            v.onLogout()
        }
        viewCommands.afterApply(command)
    }

    override fun onToast(strRes: Int, toastLength: Int) {
        // Toasts are queued too, so the latest toast is shown again when a view reattaches.
        val command = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(command)
        if(hasNotView()) {
            return
        }
        for(v in views) {
            v.onToast(strRes, toastLength)
        }
        viewCommands.afterApply(command)
    }


    /**
     * Each command class replays its captured call through apply when Moxy restores state. The
     * string passed to ViewCommand is its tag.
     */
    inner class OnListUpdateCommand : ViewCommand<PaymentListViewState>("onListUpdate", AddToEndSingleStrategy::class.java) {
        override fun apply(v: PaymentListViewState) {
            v.onListUpdate()
        }
    }

    inner class OnAddCardCommand(val formUrl: String) : ViewCommand<PaymentListViewState>("onAddCard", AddToEndSingleStrategy::class.java) {
        override fun apply(v: PaymentListViewState) {
            v.onAddCard(formUrl)
        }
    }

    inner class OnShowAlertDialogCommand(val message: String, val isCancelable: Boolean, val positiveAction: () -> Unit) : ViewCommand<PaymentListViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(v: PaymentListViewState) {
            v.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    inner class OnShowAlertDialog1Command(val strRes: Int, val isCancelable: Boolean, val positiveAction: () -> Unit) : ViewCommand<PaymentListViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(v: PaymentListViewState) {
            v.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    inner class OnShowProgressBarCommand : ViewCommand<PaymentListViewState>("onShowProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(v: PaymentListViewState) {
            v.onShowProgressBar()
        }
    }

    inner class OnHideProgressBarCommand : ViewCommand<PaymentListViewState>("onHideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(v: PaymentListViewState) {
            v.onHideProgressBar()
        }
    }

    inner class OnShowOptionDialogCommand(val message: String, val positiveAction: () -> Unit, val negativeAction: () -> Unit) : ViewCommand<PaymentListViewState>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(v: PaymentListViewState) {
            v.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    inner class OnLogoutCommand : ViewCommand<PaymentListViewState>("onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(v: PaymentListViewState) {
            v.onLogout()
        }
    }

    /**
     * This command keeps only the resource id and length, so a replay shows the same toast text
     * and duration.
     */
    inner class OnToastCommand(val strRes: Int, val toastLength: Int) : ViewCommand<PaymentListViewState>("onToast", AddToEndSingleStrategy::class.java) {
        override fun apply(v: PaymentListViewState) {
            v.onToast(strRes, toastLength)
        }
    }


}
