/*
 * Sits between the presenter and any attached InformationViewState views and records each call as
 * a command. Each method builds its command and lets the queue apply the strategy through
 * beforeApply. It then forwards the call to every attached view and calls afterApply. With no view
 * attached it returns after beforeApply, so the command stays queued and is replayed when a view
 * attaches.
 */
package com.ub.lejka.ui.information.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `InformationViewState$$State` : MvpViewState<InformationViewState>(), InformationViewState {

    /**
     * Holds the arguments so apply can repeat the call on a view that attaches later;
     * positiveAction is replayed along with them.
     */
    inner class OnShowAlertDialogCommand(val message: String, val isCancelable: Boolean, val positiveAction: () -> Unit) : ViewCommand<InformationViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: InformationViewState) {
            mvpView.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    /**
     * Shares the "onShowAlertDialog" tag with the text variant but is a separate class, so under
     * AddToEndSingleStrategy a queued text alert and a queued resource alert do not replace each
     * other.
     */
    inner class OnShowAlertDialog1Command(val strRes: Int, val isCancelable: Boolean, val positiveAction: () -> Unit) : ViewCommand<InformationViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: InformationViewState) {
            mvpView.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    inner class OnShowProgressBarCommand : ViewCommand<InformationViewState>("onShowProgressBar", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: InformationViewState) {
            mvpView.onShowProgressBar()
        }
    }

    inner class OnHideProgressBarCommand : ViewCommand<InformationViewState>("onHideProgressBar", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: InformationViewState) {
            mvpView.onHideProgressBar()
        }
    }

    inner class OnShowOptionDialogCommand(val message: String, val positiveAction: () -> Unit, val negativeAction: () -> Unit) : ViewCommand<InformationViewState>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: InformationViewState) {
            mvpView.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    inner class OnLogoutCommand : ViewCommand<InformationViewState>("onLogout", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: InformationViewState) {
            mvpView.onLogout()
        }
    }

    inner class OnToastCommand(val strRes: Int, val toastLength: Int) : ViewCommand<InformationViewState>("onToast", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: InformationViewState) {
            mvpView.onToast(strRes, toastLength)
        }
    }

    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        val onShowAlertDialogCommand = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        // The strategy removes an earlier queued command of this class and appends this one,
        // before any view sees the call.
        viewCommands.beforeApply(onShowAlertDialogCommand)
        // No view is attached, so it returns without afterApply and leaves the command queued for
        // replay.
        if (hasNotView()) {
            return
        }
        // views holds every attached view, so each one receives the same call.
        for (it in views) {
            it.onShowAlertDialog(message, isCancelable, positiveAction)
        }
        // AddToEndSingleStrategy does nothing here, so the command stays in the queue for views
        // that attach later.
        viewCommands.afterApply(onShowAlertDialogCommand)
    }

    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        val onShowAlertDialog1Command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(onShowAlertDialog1Command)
        if (hasNotView()) {
            return
        }
        for (it in views) {
            it.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
        viewCommands.afterApply(onShowAlertDialog1Command)
    }

    /**
     * Show and hide are separate classes, so both can sit in the queue. Calling show, hide, show
     * while detached leaves hide then show, which replay in that order and leave the bar shown.
     */
    override fun onShowProgressBar() {
        val onShowProgressBarCommand = OnShowProgressBarCommand()
        viewCommands.beforeApply(onShowProgressBarCommand)
        if (hasNotView()) {
            return
        }
        for (it in views) {
            it.onShowProgressBar()
        }
        viewCommands.afterApply(onShowProgressBarCommand)
    }

    override fun onHideProgressBar() {
        val onHideProgressBarCommand = OnHideProgressBarCommand()
        viewCommands.beforeApply(onHideProgressBarCommand)
        if (hasNotView()) {
            return
        }
        for (it in views) {
            it.onHideProgressBar()
        }
        viewCommands.afterApply(onHideProgressBarCommand)
    }

    override fun onShowOptionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        val onShowOptionDialogCommand = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(onShowOptionDialogCommand)
        if (hasNotView()) {
            return
        }
        for (it in views) {
            it.onShowOptionDialog(message, positiveAction, negativeAction)
        }
        viewCommands.afterApply(onShowOptionDialogCommand)
    }

    /**
     * Queued like the other commands, so a logout issued with no view attached still reaches the
     * next view that attaches.
     */
    override fun onLogout() {
        val onLogoutCommand = OnLogoutCommand()
        viewCommands.beforeApply(onLogoutCommand)
        if (hasNotView()) {
            return
        }
        for (it in views) {
            it.onLogout()
        }
        viewCommands.afterApply(onLogoutCommand)
    }

    /**
     * Only the newest toast stays in the queue; two toasts sent while detached replay as one, with
     * the later arguments.
     */
    override fun onToast(strRes: Int, toastLength: Int) {
        val onToastCommand = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(onToastCommand)
        if (hasNotView()) {
            return
        }
        for (it in views) {
            it.onToast(strRes, toastLength)
        }
        viewCommands.afterApply(onToastCommand)
    }
}
