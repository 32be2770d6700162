/*
 * Sits between a presenter and its attached check-code views. Each method wraps its arguments in a
 * command object, lets the Moxy command queue keep or drop it according to the command's strategy,
 * and then calls every attached view directly. When a view attaches later, the queue replays the
 * commands it kept by calling their apply methods. The screen's own commands come first, followed
 * by those inherited through BaseView.
 */
package com.ub.lejka.ui.auth.checkcode.views

import android.os.Bundle
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `CheckCodeView$$State` : MvpViewState<CheckCodeView>(), CheckCodeView {

    /**
     * beforeApply runs before the no-view check, so the command is queued even when nothing is
     * attached and can be replayed once a view attaches.
     */
    override fun onOpenNextScreen(isFirstEntry: Boolean) {
        val command = OnOpenNextScreenCommand(isFirstEntry)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onOpenNextScreen(isFirstEntry)
        }
        // Reached only when a view was attached; strategies such as OneExecutionStateStrategy use
        // this step to drop a command that has already been shown.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the argument so the queue can replay the call on a view that attaches later. Under
     * AddToEndSingleStrategy a new call drops the earlier command of this class, so only the
     * latest isFirstEntry is replayed.
     */
    inner class OnOpenNextScreenCommand(val isFirstEntry: Boolean) :
        ViewCommand<CheckCodeView>("onOpenNextScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckCodeView) {
            view.onOpenNextScreen(isFirstEntry)
        }
    }

    /**
     * For example, calling with [true, false] and then [false, false] leaves only the second list
     * queued, so a reattached view shows the latest invalid fields.
     */
    override fun onSetFieldsInvalid(invalidFields: List<Boolean>) {
        val command = OnSetFieldsInvalidCommand(invalidFields)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onSetFieldsInvalid(invalidFields)
        }
        viewCommands.afterApply(command)
    }

    inner class OnSetFieldsInvalidCommand(val invalidFields: List<Boolean>) :
        ViewCommand<CheckCodeView>("onSetFieldsInvalid", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckCodeView) {
            view.onSetFieldsInvalid(invalidFields)
        }
    }

    /**
     * With OneExecutionStateStrategy the block state is delivered once. With no view attached it
     * waits in the queue, and after it reaches a view it is removed, so a recreated view does not
     * get it again.
     */
    override fun onBlockResendSmsView(isBlock: Boolean) {
        val command = OnBlockResendSmsViewCommand(isBlock)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onBlockResendSmsView(isBlock)
        }
        viewCommands.afterApply(command)
    }

    inner class OnBlockResendSmsViewCommand(val isBlock: Boolean) :
        ViewCommand<CheckCodeView>("onBlockResendSmsView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckCodeView) {
            view.onBlockResendSmsView(isBlock)
        }
    }

    /**
     * SkipStrategy keeps nothing in the queue, so a value sent while no view is attached is lost.
     * The view then shows nothing new until the next call.
     */
    override fun onSetupRemainingTime(time: Int) {
        val command = OnSetupRemainingTimeCommand(time)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onSetupRemainingTime(time)
        }
        viewCommands.afterApply(command)
    }

    inner class OnSetupRemainingTimeCommand(val time: Int) :
        ViewCommand<CheckCodeView>("onSetupRemainingTime", SkipStrategy::class.java) {
        override fun apply(view: CheckCodeView) {
            view.onSetupRemainingTime(time)
        }
    }

    /**
     * Carries no arguments, and at most one is kept, so every view that attaches while it is
     * queued is told again to open the screen.
     */
    override fun onOpenChooseCityScreen() {
        val command = OnOpenChooseCityScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onOpenChooseCityScreen()
        }
        viewCommands.afterApply(command)
    }

    inner class OnOpenChooseCityScreenCommand :
        ViewCommand<CheckCodeView>("onOpenChooseCityScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckCodeView) {
            view.onOpenChooseCityScreen()
        }
    }

    /**
     * The Bundle stays in the command for as long as the command is queued, and it is passed again
     * to each view that attaches.
     */
    override fun sendFBRegistrationInfo(bundleParams: Bundle) {
        val command = SendFBRegistrationInfoCommand(bundleParams)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.sendFBRegistrationInfo(bundleParams)
        }
        viewCommands.afterApply(command)
    }

    inner class SendFBRegistrationInfoCommand(val bundleParams: Bundle) :
        ViewCommand<CheckCodeView>("sendFBRegistrationInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckCodeView) {
            view.sendFBRegistrationInfo(bundleParams)
        }
    }

    /**
     * Also kept and replayed, so a view that attaches later is asked to start the timer again.
     */
    override fun startTimer() {
        val command = StartTimerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.startTimer()
        }
        viewCommands.afterApply(command)
    }

    inner class StartTimerCommand :
        ViewCommand<CheckCodeView>("startTimer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckCodeView) {
            view.startTimer()
        }
    }

    /**
     * This method and the next override BaseView members. The two overloads differ only in taking
     * message text or a string resource id.
     */
    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The positiveAction lambda is stored with the command, so on replay a reattached view
     * receives the same callback together with anything it captured.
     */
    inner class OnShowAlertDialogCommand(val message: String, val isCancelable: Boolean, val positiveAction: () -> Unit) :
        ViewCommand<CheckCodeView>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckCodeView) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The class name gets a numeric suffix because both overloads map to the same method name; the
     * tag passed to ViewCommand stays the same.
     */
    inner class OnShowAlertDialog1Command(val strRes: Int, val isCancelable: Boolean, val positiveAction: () -> Unit) :
        ViewCommand<CheckCodeView>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckCodeView) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    /**
     * Show and hide are different command classes, so each keeps its own latest entry and replay
     * follows the most recent calls. For example, show, hide, show leaves hide then show, ending
     * with the bar visible.
     */
    override fun onShowProgressBar() {
        val command = OnShowProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowProgressBar()
        }
        viewCommands.afterApply(command)
    }

    inner class OnShowProgressBarCommand :
        ViewCommand<CheckCodeView>("onShowProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckCodeView) {
            view.onShowProgressBar()
        }
    }

    override fun onHideProgressBar() {
        val command = OnHideProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onHideProgressBar()
        }
        viewCommands.afterApply(command)
    }

    inner class OnHideProgressBarCommand :
        ViewCommand<CheckCodeView>("onHideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckCodeView) {
            view.onHideProgressBar()
        }
    }

    override fun onShowOptionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        val command = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both callbacks are held by the command, so a view that attaches while it is queued gets a
     * dialog wired to the same actions.
     */
    inner class OnShowOptionDialogCommand(val message: String, val positiveAction: () -> Unit, val negativeAction: () -> Unit) :
        ViewCommand<CheckCodeView>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckCodeView) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    /**
     * Also kept under AddToEndSingleStrategy, so a queued logout is delivered again to each view
     * that attaches afterwards.
     */
    override fun onLogout() {
        val command = OnLogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onLogout()
        }
        viewCommands.afterApply(command)
    }

    inner class OnLogoutCommand :
        ViewCommand<CheckCodeView>("onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckCodeView) {
            view.onLogout()
        }
    }

    override fun onToast(strRes: Int, toastLength: Int) {
        val command = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onToast(strRes, toastLength)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Replayed like the others, so each view that attaches while this is queued shows the toast
     * again with the same strRes and toastLength.
     */
    inner class OnToastCommand(val strRes: Int, val toastLength: Int) :
        ViewCommand<CheckCodeView>("onToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckCodeView) {
            view.onToast(strRes, toastLength)
        }
    }
}
