/*
 * Queues and forwards every SignInView and BaseView call so that views attached later still get
 * the commands they missed. Each override wraps its arguments in a ViewCommand and records it
 * through viewCommands.beforeApply, where the command's strategy decides what stays queued. If no
 * view is attached it returns at that point; otherwise it forwards the call to every attached view
 * and then calls afterApply. The views set and the viewCommands queue are inherited from
 * MvpViewState and shared by all methods, and when a view attaches the queued commands are
 * replayed through each command's apply.
 */
package com.ub.lejka.ui.auth.signin.views

import android.content.Intent

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Because this class implements SignInView, a method added to SignInView or BaseView needs an
 * override here and a matching command class below, or it is never queued or replayed.
 */
class `SignInView$$State` : MvpViewState<SignInView>(), SignInView {

    override fun onOpenNextScreen(phoneNumber: String) {
        val command = OnOpenNextScreenCommand(phoneNumber)

        // Recording comes before the no-view check, so a call made while nothing is attached still
        // lands in the queue; for OneExecutionStateStrategy the command then stays there until
        // afterApply removes it.
        viewCommands.beforeApply(command)

        // With no view the method ends here and afterApply is skipped, which is what keeps a
        // one-shot command waiting for the next attach.
        if (hasNotView()) return

        for (mView in views) {
            mView.onOpenNextScreen(phoneNumber)
        }

        // Under OneExecutionStateStrategy this drops the command from the queue, so a view
        // attaching later does not open the next screen a second time.
        viewCommands.afterApply(command)
    }

    override fun onShowInvalidNumber() {
        val command = OnShowInvalidNumberCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mView in views) {
            mView.onShowInvalidNumber()
        }

        viewCommands.afterApply(command)
    }

    override fun onSetupCountryCode(code: Int, pictureId: String?, numberLength: Int) {
        // The fixed tag means only the latest setup survives: calls with code 7 and then code 44
        // leave only the 44 command to replay, and a null pictureId is stored and replayed as
        // null.
        val command = OnSetupCountryCodeCommand(code, pictureId, numberLength)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mView in views) {
            mView.onSetupCountryCode(code, pictureId, numberLength)
        }

        viewCommands.afterApply(command)
    }

    override fun installPoliticDescription(stringResource: Int) {
        val command = InstallPoliticDescriptionCommand(stringResource)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mView in views) {
            mView.installPoliticDescription(stringResource)
        }

        viewCommands.afterApply(command)
    }

    override fun installPoliticDescriptionCheckBox(stringResource: Int) {
        val command = InstallPoliticDescriptionCheckBoxCommand(stringResource)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mView in views) {
            mView.installPoliticDescriptionCheckBox(stringResource)
        }

        viewCommands.afterApply(command)
    }

    override fun openUrlToBrowser(intent: Intent) {
        val command = OpenUrlToBrowserCommand(intent)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mView in views) {
            mView.openUrlToBrowser(intent)
        }

        viewCommands.afterApply(command)
    }

    override fun setCountryWithLocale() {
        val command = SetCountryWithLocaleCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mView in views) {
            mView.setCountryWithLocale()
        }

        viewCommands.afterApply(command)
    }

    override fun onOpenMainScreen() {
        val command = OnOpenMainScreenCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mView in views) {
            mView.onOpenMainScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun onShowAlertDialog(message: String, canCancel: Boolean, runnable: () -> Unit) {
        val command = OnShowAlertDialogCommand(message, canCancel, runnable)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mView in views) {
            mView.onShowAlertDialog(message, canCancel, runnable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both onShowAlertDialog overloads record commands under the same tag, so a text alert
     * replaces a queued resource-id alert and the reverse; only the most recent of the two is
     * replayed.
     */
    override fun onShowAlertDialog(messageId: Int, canCancel: Boolean, runnable: () -> Unit) {
        val command = OnShowAlertDialog1Command(messageId, canCancel, runnable)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mView in views) {
            mView.onShowAlertDialog(messageId, canCancel, runnable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Show and hide use different tags, so both can be queued, and each new call moves its own
     * command to the end: show, hide, show leaves hide then show, and a newly attached view ends
     * with the bar visible.
     */
    override fun onShowProgressBar() {
        val command = OnShowProgressBarCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mView in views) {
            mView.onShowProgressBar()
        }

        viewCommands.afterApply(command)
    }

    override fun onHideProgressBar() {
        val command = OnHideProgressBarCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mView in views) {
            mView.onHideProgressBar()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both lambdas stay in the queue with the message and are handed to each view that attaches
     * until another onShowOptionDialog call replaces them.
     */
    override fun onShowOptionDialog(message: String, runnable: () -> Unit, noRunnable: () -> Unit) {
        val command = OnShowOptionDialogCommand(message, runnable, noRunnable)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mView in views) {
            mView.onShowOptionDialog(message, runnable, noRunnable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy the logout command is not removed after delivery, so every view
     * that attaches afterwards receives onLogout again.
     */
    override fun onLogout() {
        val command = OnLogoutCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mView in views) {
            mView.onLogout()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The toast command is also kept and replayed on each later attach, with messageId and
     * duration passed through unchanged.
     */
    override fun onToast(messageId: Int, duration: Int) {
        val command = OnToastCommand(messageId, duration)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mView in views) {
            mView.onToast(messageId, duration)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The phone number is held in the command, so a call made with no view attached opens the
     * next screen once, with the same number, when a view attaches.
     */
    inner class OnOpenNextScreenCommand(val phoneNumber: String) : ViewCommand<SignInView>(
            "onOpenNextScreen", OneExecutionStateStrategy::class.java) {

        /**
         * Replay calls apply with the arguments captured when the command was created, not with
         * any newer values.
         */
        override fun apply(mvpView: SignInView) {
            mvpView.onOpenNextScreen(phoneNumber)
        }
    }

    inner class OnShowInvalidNumberCommand : ViewCommand<SignInView>(
            "onShowInvalidNumber", AddToEndSingleStrategy::class.java) {

        /**
         * Commands without arguments still carry a tag, so repeated calls collapse into a single
         * queued entry.
         */
        override fun apply(mvpView: SignInView) {
            mvpView.onShowInvalidNumber()
        }
    }

    inner class OnSetupCountryCodeCommand(val code: Int, val pictureId: String?,
                                          val numberLength: Int) : ViewCommand<SignInView>(
            "onSetupCountryCode", AddToEndSingleStrategy::class.java) {

        /**
         * Passes the three stored values in their original order.
         */
        override fun apply(mvpView: SignInView) {
            mvpView.onSetupCountryCode(code, pictureId, numberLength)
        }
    }

    inner class InstallPoliticDescriptionCommand(val stringResource: Int) : ViewCommand<SignInView>(
            "installPoliticDescription", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: SignInView) {
            mvpView.installPoliticDescription(stringResource)
        }
    }

    inner class InstallPoliticDescriptionCheckBoxCommand(val stringResource: Int) : ViewCommand<SignInView>(
            "installPoliticDescriptionCheckBox", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: SignInView) {
            mvpView.installPoliticDescriptionCheckBox(stringResource)
        }
    }

    /**
     * The Intent is kept in the queue only until a view has received it, so the browser is
     * opened once.
     */
    inner class OpenUrlToBrowserCommand(val intent: Intent) : ViewCommand<SignInView>(
            "openUrlToBrowser", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SignInView) {
            mvpView.openUrlToBrowser(intent)
        }
    }

    inner class SetCountryWithLocaleCommand: ViewCommand<SignInView>(
            "setCountryWithLocale", AddToEndSingleStrategy::class.java) {

        /**
         * Replaying this repeats the call on every attach, because AddToEndSingleStrategy keeps
         * the command after delivery.
         */
        override fun apply(mvpView: SignInView) {
            mvpView.setCountryWithLocale()
        }
    }

    inner class OnOpenMainScreenCommand : ViewCommand<SignInView>(
        "onOpenMainScreen", AddToEndSingleStrategy::class.java) {

        /**
         * Like onLogout, this command stays queued and is replayed to each later view.
         */
        override fun apply(mvpView: SignInView) {
            mvpView.onOpenMainScreen()
        }
    }

    /**
     * isCancelable and positiveAction hold the canCancel and runnable arguments of the outer
     * onShowAlertDialog.
     */
    inner class OnShowAlertDialogCommand(val message: String, val isCancelable: Boolean, val positiveAction: () -> Unit)
        : ViewCommand<SignInView>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: SignInView) {
            mvpView.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    /**
     * strRes holds messageId; the tag is the same as OnShowAlertDialogCommand's, so one overload's
     * queued command replaces the other's.
     */
    inner class OnShowAlertDialog1Command(val strRes: Int, val isCancelable: Boolean,
                                          val positiveAction: () -> Unit)
        : ViewCommand<SignInView>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: SignInView) {
            mvpView.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    inner class OnShowProgressBarCommand : ViewCommand<SignInView>(
        "onShowProgressBar", AddToEndSingleStrategy::class.java) {

        /**
         * Reapplies the show state to a view that attaches after the call was made.
         */
        override fun apply(mvpView: SignInView) {
            mvpView.onShowProgressBar()
        }
    }

    inner class OnHideProgressBarCommand : ViewCommand<SignInView>(
        "onHideProgressBar", AddToEndSingleStrategy::class.java) {

        /**
         * Sent only if the hide call is later in the queue than the show call, which decides the
         * bar's final state on attach.
         */
        override fun apply(mvpView: SignInView) {
            mvpView.onHideProgressBar()
        }
    }

    inner class OnShowOptionDialogCommand(val message: String, val positiveAction: () -> Unit,
                                          val negativeAction: () -> Unit) : ViewCommand<SignInView>(
            "onShowOptionDialog", AddToEndSingleStrategy::class.java) {

        /**
         * The stored callbacks are passed back in the same positive-then-negative order they were
         * given.
         */
        override fun apply(mvpView: SignInView) {
            mvpView.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    inner class OnLogoutCommand : ViewCommand<SignInView>(
        "onLogout", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: SignInView) {
            mvpView.onLogout()
        }
    }

    inner class OnToastCommand(val strRes: Int, val toastLength: Int)
        : ViewCommand<SignInView>("onToast", AddToEndSingleStrategy::class.java) {

        /**
         * strRes and toastLength carry messageId and duration from onToast.
         */
        override fun apply(mvpView: SignInView) {
            mvpView.onToast(strRes, toastLength)
        }
    }

}
