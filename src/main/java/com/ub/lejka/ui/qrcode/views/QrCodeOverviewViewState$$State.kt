/*
 * Stands between the presenter and its views. Each view method wraps its arguments in a command
 * and records it in viewCommands, then forwards the call to every attached view and finally
 * reports it applied. Moxy replays the recorded commands to a view that attaches later. Every
 * command uses AddToEndSingleStrategy: a new command first removes queued commands of the same
 * class, then goes to the end of the queue.
 */
package com.ub.lejka.ui.qrcode.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `QrCodeOverviewViewState$$State` : MvpViewState<QrCodeOverviewViewState>(), QrCodeOverviewViewState {
    override fun onLoadUserInfo(name: String?, number: String?) {
        val command = OnLoadUserInfoCommand(name, number)
        // Recording happens before the no-view check. A call made while no view is attached is
        // still kept and delivered on the next attach.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        // With several views attached, each one receives the same arguments in turn.
        for (view in this.views) {
            view.onLoadUserInfo(name, number)
        }

        // Because of the early return, afterApply runs only when at least one view was present.
        this.viewCommands.afterApply(command)
    }

    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        // The positiveAction lambda stays inside the command, so a replayed dialog runs the same
        // callback.
        val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }

        this.viewCommands.afterApply(command)
    }

    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }

        this.viewCommands.afterApply(command)
    }

    override fun onShowProgressBar() {
        val command = OnShowProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.onShowProgressBar()
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate command classes, so each can stay queued. For example, show,
     * hide, show leaves the queue as hide then show, and a late view ends up with the progress bar
     * shown.
     */
    override fun onHideProgressBar() {
        val command = OnHideProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.onHideProgressBar()
        }

        this.viewCommands.afterApply(command)
    }

    override fun onShowOptionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        val command = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * The logout command stays queued like the others, so a view that attaches later receives
     * onLogout as well.
     */
    override fun onLogout() {
        val command = OnLogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.onLogout()
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * Because this command stays queued, a view that attaches later shows the same toast again.
     */
    override fun onToast(strRes: Int, toastLength: Int) {
        val command = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.onToast(strRes, toastLength)
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * The command keeps the original arguments, so a replay repeats exactly the values from the
     * first call.
     */
    inner class OnLoadUserInfoCommand(val name: String?, val number: String?) :
            ViewCommand<QrCodeOverviewViewState>("onLoadUserInfo", AddToEndSingleStrategy::class.java) {
        /**
         * The queue calls apply when it replays to a view that is attaching.
         */
        override fun apply(mvpView: QrCodeOverviewViewState) {
            mvpView.onLoadUserInfo(name, number)
        }
    }

    inner class OnShowAlertDialogCommand(val message: String, val isCancelable: Boolean, val positiveAction: () -> Unit) :
            ViewCommand<QrCodeOverviewViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: QrCodeOverviewViewState) {
            mvpView.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    /**
     * This class shares the "onShowAlertDialog" tag with OnShowAlertDialogCommand but is a
     * different class. Since replacement goes by class, a text alert and a resource alert can both
     * stay queued.
     */
    inner class OnShowAlertDialog1Command(val strRes: Int, val isCancelable: Boolean, val positiveAction: () -> Unit) :
            ViewCommand<QrCodeOverviewViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: QrCodeOverviewViewState) {
            mvpView.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    /**
     * Carries no arguments, so every instance replays the same way.
     */
    inner class OnShowProgressBarCommand : ViewCommand<QrCodeOverviewViewState>("onShowProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: QrCodeOverviewViewState) {
            mvpView.onShowProgressBar()
        }
    }

    inner class OnHideProgressBarCommand : ViewCommand<QrCodeOverviewViewState>("onHideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: QrCodeOverviewViewState) {
            mvpView.onHideProgressBar()
        }
    }

    /**
     * Both callbacks are stored, so a replayed option dialog keeps its positive and negative
     * actions.
     */
    inner class OnShowOptionDialogCommand(val message: String, val positiveAction: () -> Unit, val negativeAction: () -> Unit) :
            ViewCommand<QrCodeOverviewViewState>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: QrCodeOverviewViewState) {
            mvpView.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    inner class OnLogoutCommand : ViewCommand<QrCodeOverviewViewState>("onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: QrCodeOverviewViewState) {
            mvpView.onLogout()
        }
    }

    /**
     * toastLength is passed through unchanged to the view's onToast.
     */
    inner class OnToastCommand(val strRes: Int, val toastLength: Int) :
            ViewCommand<QrCodeOverviewViewState>("onToast", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: QrCodeOverviewViewState) {
            mvpView.onToast(strRes, toastLength)
        }
    }
}
