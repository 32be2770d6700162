/*
 * Turns each QR scanner view call into a command, so attached views get it now and views that
 * attach later get it when they attach. Each override builds a command and passes it to
 * viewCommands.beforeApply. There the add-to-end-single strategy queues it and drops an earlier
 * queued command of the same kind. If no view is attached, the method returns early and the
 * command stays queued. Otherwise it calls the same method on every view directly and then calls
 * afterApply. Each inner command class only stores the call's arguments and passes them on again
 * in apply.
 */
package com.ub.lejka.ui.qrcodescanner.views

import com.ub.lejka.ui.qrcodescanner.models.BoxInfoViewModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * Open so it can be subclassed. The views list from MvpViewState may hold several views, and each
 * one receives every call.
 */
open class `QrCodeScannerViewState$$State` : MvpViewState<QrCodeScannerViewState>(), QrCodeScannerViewState {

    /**
     * beforeApply must run before the hasNotView check. Otherwise a call made while no view is
     * attached would be lost instead of replayed on attach.
     */
    override fun onStartSetupWashing(boxModel: BoxInfoViewModel) {
        val command = OnStartSetupWashingCommand(boxModel)
        viewCommands.beforeApply(command)

        // Example: calling this twice while detached leaves only the second box model queued, so
        // the view that attaches sees one setup call.
        if (hasNotView()) return

        views.forEach { it.onStartSetupWashing(boxModel) }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the box model, so a view that attaches later receives that same object. The string
     * argument is the command's tag.
     */
    inner class OnStartSetupWashingCommand(val boxModel: BoxInfoViewModel) : ViewCommand<QrCodeScannerViewState>("onStartSetupWashing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QrCodeScannerViewState) {
            view.onStartSetupWashing(boxModel)
        }
    }

    /**
     * Takes no arguments, so a queued copy replays the same way however many times it was called.
     */
    override fun onBoxIdFailed() {
        val command = OnBoxIdFailedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onBoxIdFailed() }
        viewCommands.afterApply(command)
    }

    inner class OnBoxIdFailedCommand : ViewCommand<QrCodeScannerViewState>("onBoxIdFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QrCodeScannerViewState) {
            view.onBoxIdFailed()
        }
    }

    override fun onRequestCameraPermission() {
        val command = OnRequestCameraPermissionCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onRequestCameraPermission() }
        viewCommands.afterApply(command)
    }

    inner class OnRequestCameraPermissionCommand : ViewCommand<QrCodeScannerViewState>("onRequestCameraPermission", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QrCodeScannerViewState) {
            view.onRequestCameraPermission()
        }
    }

    /**
     * The positiveAction lambda stays inside the queued command, so anything it captures stays
     * reachable while the command is queued.
     */
    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onShowAlertDialog(message, isCancelable, positiveAction) }
        viewCommands.afterApply(command)
    }

    inner class OnShowAlertDialogCommand(val message: String,
                                         val isCancelable: Boolean,
                                         val positiveAction: () -> Unit) : ViewCommand<QrCodeScannerViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QrCodeScannerViewState) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    /**
     * This overload takes a string resource id instead of text. Its command is a separate class
     * but uses the same onShowAlertDialog tag as the text version.
     */
    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onShowAlertDialog(strRes, isCancelable, positiveAction) }
        viewCommands.afterApply(command)
    }

    inner class OnShowAlertDialog1Command(val strRes: Int,
                                         val isCancelable: Boolean,
                                         val positiveAction: () -> Unit) : ViewCommand<QrCodeScannerViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QrCodeScannerViewState) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    /**
     * Show and hide are separate command classes, so both can sit in the queue and replay in call
     * order. Example: show, hide, show leaves hide then show queued, so the bar ends up shown.
     */
    override fun onShowProgressBar() {
        val command = OnShowProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onShowProgressBar() }
        viewCommands.afterApply(command)
    }

    inner class OnShowProgressBarCommand : ViewCommand<QrCodeScannerViewState>("onShowProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QrCodeScannerViewState) {
            view.onShowProgressBar()
        }
    }

    override fun onHideProgressBar() {
        val command = OnHideProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onHideProgressBar() }
        viewCommands.afterApply(command)
    }

    inner class OnHideProgressBarCommand : ViewCommand<QrCodeScannerViewState>("onHideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QrCodeScannerViewState) {
            view.onHideProgressBar()
        }
    }

    /**
     * Both callbacks are stored, so a replayed option dialog still sends each choice to the
     * caller's handlers.
     */
    override fun onShowOptionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        val command = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onShowOptionDialog(message, positiveAction, negativeAction) }
        viewCommands.afterApply(command)
    }

    inner class OnShowOptionDialogCommand(val message: String,
                                          val positiveAction: () -> Unit,
                                          val negativeAction: () -> Unit) : ViewCommand<QrCodeScannerViewState>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QrCodeScannerViewState) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    /**
     * Logout is queued like every other call, so a view that attaches after this call still
     * receives it.
     */
    override fun onLogout() {
        val command = OnLogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onLogout() }
        viewCommands.afterApply(command)
    }

    inner class OnLogoutCommand : ViewCommand<QrCodeScannerViewState>("onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QrCodeScannerViewState) {
            view.onLogout()
        }
    }

    /**
     * toastLength is passed through unchanged. A queued toast replays with the same resource id
     * and duration on each later attach.
     */
    override fun onToast(strRes: Int, toastLength: Int) {
        val command = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onToast(strRes, toastLength) }
        viewCommands.afterApply(command)
    }

    inner class OnToastCommand(val strRes: Int,
                               val toastLength: Int) : ViewCommand<QrCodeScannerViewState>("onToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QrCodeScannerViewState) {
            view.onToast(strRes, toastLength)
        }
    }
}
