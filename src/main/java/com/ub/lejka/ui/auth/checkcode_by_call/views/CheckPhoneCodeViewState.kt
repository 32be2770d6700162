/*
 * Implements the view interface as a Moxy view state that sits between the presenter and any
 * attached views. Each method wraps its arguments in a command and hands it to the queue through
 * beforeApply. It then calls the same method on every attached view and finally calls afterApply,
 * so the strategy can drop commands it should not keep. The inner command classes capture the
 * arguments and call the view again when a view is attached later. Methods inherited from the base
 * view follow the same pattern.
 */
package com.ub.lejka.ui.auth.checkcode_by_call.views

import android.os.Bundle
import kotlin.Unit
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Records each view call as a command and forwards it to the attached views,
 * so it can be replayed according to the command's strategy.
 */
class `CheckPhoneCodeView$$State` : MvpViewState<CheckPhoneCodeView>(), CheckPhoneCodeView {
    /**
     * Each method keeps the same order: queue the command first, forward the call live, then let
     * the strategy clean up.
     */
    override fun onOpenNextScreen(isFirstEntry: Boolean) {
        val command = OnOpenNextScreenCommand(isFirstEntry)
        viewCommands.beforeApply(command)

        // With no view attached, the command stays wherever its strategy put it during
        // beforeApply, and afterApply is not reached.
        if (hasNotView()) return

        // More than one view may be attached, and each receives the same call with the same
        // arguments.
        for (view in views) {
            view.onOpenNextScreen(isFirstEntry)
        }

        // afterApply runs only after all views got the call, which lets a one-execution command
        // leave the queue instead of being replayed.
        viewCommands.afterApply(command)
    }

    /**
     * The list is stored in the command by reference, not copied.
     */
    override fun onSetFieldsInvalid(invalidFields: List<Boolean>) {
        val command = OnSetFieldsInvalidCommand(invalidFields)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onSetFieldsInvalid(invalidFields)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy, a call made while no view is attached is held and delivered
     * once to the next attached view, then removed. A block or unblock is therefore not repeated
     * on every reattach.
     */
    override fun onBlockResendSmsView(isBlock: Boolean) {
        val command = OnBlockResendSmsViewCommand(isBlock)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onBlockResendSmsView(isBlock)
        }

        viewCommands.afterApply(command)
    }

    /**
     * With SkipStrategy, beforeApply keeps nothing. A tick sent while no view is attached is
     * simply dropped, and a new view shows no remaining time until the next call.
     */
    override fun onSetupRemainingTime(time: Int) {
        val command = OnSetupRemainingTimeCommand(time)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onSetupRemainingTime(time)
        }

        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingleStrategy, a repeat call replaces the queued command of this kind instead
     * of adding a duplicate.
     */
    override fun onOpenChooseCityScreen() {
        val command = OnOpenChooseCityScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onOpenChooseCityScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Bundle is held by reference in the queued command and replayed as that same object.
     */
    override fun sendFBRegistrationInfo(bundleParams: Bundle) {
        val command = SendFBRegistrationInfoCommand(bundleParams)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.sendFBRegistrationInfo(bundleParams)
        }

        viewCommands.afterApply(command)
    }

    override fun openCheckCodeScreen() {
        val command = OpenCheckCodeScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openCheckCodeScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun hideSmsChecker() {
        val command = HideSmsCheckerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideSmsChecker()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Because the command stays queued, a newly attached view receives startTimer again.
     */
    override fun startTimer() {
        val command = StartTimerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.startTimer()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This and the following overrides are not declared in CheckPhoneCodeView, so they come from
     * BaseView. Their commands still use AddToEndSingleStrategy.
     */
    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        // The command holds the positiveAction lambda, so whatever it captures stays reachable
        // while the command is queued.
        val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This overload takes a string resource id. Its command class carries a numeric suffix to stay
     * distinct from the String variant while using the same tag.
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

    /**
     * Show and hide are separate commands, so both may be queued. AddToEndSingleStrategy moves the
     * latest call to the end, so replay ends with whichever was called last.
     */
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
     * The string is the command tag, and the class literal selects the strategy that beforeApply
     * and afterApply act on.
     */
    inner class OnOpenNextScreenCommand(@JvmField val isFirstEntry: Boolean) : ViewCommand<CheckPhoneCodeView>("onOpenNextScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckPhoneCodeView) {
            view.onOpenNextScreen(isFirstEntry)
        }
    }

    inner class OnSetFieldsInvalidCommand(@JvmField val invalidFields: List<Boolean>) : ViewCommand<CheckPhoneCodeView>("onSetFieldsInvalid", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckPhoneCodeView) {
            view.onSetFieldsInvalid(invalidFields)
        }
    }

    /**
     * The strategy given here matches the one-execution annotation on the interface method and
     * decides when this command leaves the queue.
     */
    inner class OnBlockResendSmsViewCommand(@JvmField val isBlock: Boolean) : ViewCommand<CheckPhoneCodeView>("onBlockResendSmsView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckPhoneCodeView) {
            view.onBlockResendSmsView(isBlock)
        }
    }

    /**
     * Because SkipStrategy commands are never queued, this apply is not reached through replay.
     */
    inner class OnSetupRemainingTimeCommand(@JvmField val time: Int) : ViewCommand<CheckPhoneCodeView>("onSetupRemainingTime", SkipStrategy::class.java) {
        override fun apply(view: CheckPhoneCodeView) {
            view.onSetupRemainingTime(time)
        }
    }

    inner class OnOpenChooseCityScreenCommand : ViewCommand<CheckPhoneCodeView>("onOpenChooseCityScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckPhoneCodeView) {
            view.onOpenChooseCityScreen()
        }
    }

    inner class SendFBRegistrationInfoCommand(@JvmField val bundleParams: Bundle) : ViewCommand<CheckPhoneCodeView>("sendFBRegistrationInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckPhoneCodeView) {
            view.sendFBRegistrationInfo(bundleParams)
        }
    }

    inner class OpenCheckCodeScreenCommand : ViewCommand<CheckPhoneCodeView>("openCheckCodeScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckPhoneCodeView) {
            view.openCheckCodeScreen()
        }
    }

    inner class HideSmsCheckerCommand : ViewCommand<CheckPhoneCodeView>("hideSmsChecker", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckPhoneCodeView) {
            view.hideSmsChecker()
        }
    }

    inner class StartTimerCommand : ViewCommand<CheckPhoneCodeView>("startTimer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckPhoneCodeView) {
            view.startTimer()
        }
    }

    inner class OnShowAlertDialogCommand(@JvmField val message: String, @JvmField val isCancelable: Boolean, @JvmField val positiveAction: () -> Unit) : ViewCommand<CheckPhoneCodeView>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckPhoneCodeView) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    /**
     * Shares the tag of OnShowAlertDialogCommand but holds a resource id instead of message text.
     */
    inner class OnShowAlertDialog1Command(@JvmField val strRes: Int, @JvmField val isCancelable: Boolean, @JvmField val positiveAction: () -> Unit) : ViewCommand<CheckPhoneCodeView>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckPhoneCodeView) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    inner class OnShowProgressBarCommand : ViewCommand<CheckPhoneCodeView>("onShowProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckPhoneCodeView) {
            view.onShowProgressBar()
        }
    }

    inner class OnHideProgressBarCommand : ViewCommand<CheckPhoneCodeView>("onHideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckPhoneCodeView) {
            view.onHideProgressBar()
        }
    }

    /**
     * Replaying this hands the same positive and negative lambdas to the new view's dialog.
     */
    inner class OnShowOptionDialogCommand(@JvmField val message: String, @JvmField val positiveAction: () -> Unit, @JvmField val negativeAction: () -> Unit) : ViewCommand<CheckPhoneCodeView>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckPhoneCodeView) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    inner class OnLogoutCommand : ViewCommand<CheckPhoneCodeView>("onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckPhoneCodeView) {
            view.onLogout()
        }
    }

    /**
     * As with every command here, apply calls the matching view method with the stored arguments,
     * so replay reproduces the original call.
     */
    inner class OnToastCommand(@JvmField val strRes: Int, @JvmField val toastLength: Int) : ViewCommand<CheckPhoneCodeView>("onToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckPhoneCodeView) {
            view.onToast(strRes, toastLength)
        }
    }

}
