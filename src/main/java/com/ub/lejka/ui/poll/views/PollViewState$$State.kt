/*
 * Keeps the poll screen's view calls as queued commands so that a view attaching later receives
 * them again. Each PollViewState method wraps its arguments in a matching inner command and
 * registers it with viewCommands through beforeApply. It then forwards the call to every attached
 * view and reports it through afterApply. When no view is attached, the command stays queued and
 * both the forwarding and afterApply are skipped. Every command is tagged with its method name
 * under AddToEndSingleStrategy, so a new call drops the earlier queued command with the same tag
 * and only the latest arguments are replayed.
 */
package com.ub.lejka.ui.poll.views

import kotlin.Unit

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * Presenters call this class in place of PollViewState; it fans each call out to the views in
 * views while keeping the command list in viewCommands.
 */
class `PollViewState$$State` : MvpViewState<PollViewState>(), PollViewState {
    /**
     * With initOffset 0.5, minValue 1 and maxValue 10, one SetUpSliderCommand holding those three
     * values is queued; a second call with other values replaces it rather than adding a second
     * slider setup.
     */
    override fun setUpSlider(initOffset: Float, minValue: Int, maxValue: Int) {
        val command = SetUpSliderCommand(initOffset, minValue, maxValue)
        // beforeApply runs before the view check so the command is recorded even when no view is
        // attached yet.
        viewCommands.beforeApply(command)
        // Returning here leaves the command queued for the next attached view without calling
        // afterApply.
        if (hasNotView()) return

        views.forEach { it.setUpSlider(initOffset, minValue, maxValue) }
        // afterApply comes only after every attached view has received the call.
        viewCommands.afterApply(command)
    }

    override fun setupBubbleText(ratingValue: Int) {
        val command = SetupBubbleTextCommand(ratingValue)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.setupBubbleText(ratingValue) }
        viewCommands.afterApply(command)
    }

    override fun onNextScreen() {
        val command = OnNextScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.onNextScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * The lambda is stored in the command, so it stays referenced while the command remains queued
     * and is passed again on replay.
     */
    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.onShowAlertDialog(message, isCancelable, positiveAction) }
        viewCommands.afterApply(command)
    }

    /**
     * This overload's command carries the same tag, onShowAlertDialog, as the String overload, so
     * a queued dialog from either overload is replaced by the next call to either one.
     */
    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.onShowAlertDialog(strRes, isCancelable, positiveAction) }
        viewCommands.afterApply(command)
    }

    override fun onShowProgressBar() {
        val command = OnShowProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.onShowProgressBar() }
        viewCommands.afterApply(command)
    }

    override fun onHideProgressBar() {
        val command = OnHideProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.onHideProgressBar() }
        viewCommands.afterApply(command)
    }

    override fun onShowOptionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        val command = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.onShowOptionDialog(message, positiveAction, negativeAction) }
        viewCommands.afterApply(command)
    }

    override fun onLogout() {
        val command = OnLogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.onLogout() }
        viewCommands.afterApply(command)
    }

    override fun onToast(strRes: Int, toastLength: Int) {
        val command = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.onToast(strRes, toastLength) }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command keeps the arguments of one call and repeats that call on a given view in
     * apply; the tag string is what AddToEndSingleStrategy matches on.
     */
    inner class SetUpSliderCommand(val initOffset: Float, val minValue: Int, val maxValue: Int) :
            ViewCommand<PollViewState>("setUpSlider", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PollViewState) {
            mvpView.setUpSlider(initOffset, minValue, maxValue)
        }
    }

    inner class SetupBubbleTextCommand(val ratingValue: Int) :
            ViewCommand<PollViewState>("setupBubbleText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PollViewState) {
            mvpView.setupBubbleText(ratingValue)
        }
    }

    inner class OnNextScreenCommand :
            ViewCommand<PollViewState>("onNextScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PollViewState) {
            mvpView.onNextScreen()
        }
    }

    inner class OnShowAlertDialogCommand(val message: String, val isCancelable: Boolean, val positiveAction: () -> Unit) :
            ViewCommand<PollViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PollViewState) {
            mvpView.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    inner class OnShowAlertDialog1Command(val strRes: Int, val isCancelable: Boolean, val positiveAction: () -> Unit) :
            ViewCommand<PollViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PollViewState) {
            mvpView.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    inner class OnShowProgressBarCommand :
            ViewCommand<PollViewState>("onShowProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PollViewState) {
            mvpView.onShowProgressBar()
        }
    }

    inner class OnHideProgressBarCommand :
            ViewCommand<PollViewState>("onHideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PollViewState) {
            mvpView.onHideProgressBar()
        }
    }

    inner class OnShowOptionDialogCommand(val message: String, val positiveAction: () -> Unit, val negativeAction: () -> Unit) :
            ViewCommand<PollViewState>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PollViewState) {
            mvpView.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    inner class OnLogoutCommand :
            ViewCommand<PollViewState>("onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PollViewState) {
            mvpView.onLogout()
        }
    }

    /**
     * Because onToast also uses AddToEndSingleStrategy, the last toast command stays queued and is
     * shown again to a view that attaches later.
     */
    inner class OnToastCommand(val strRes: Int, val toastLength: Int) :
            ViewCommand<PollViewState>("onToast", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PollViewState) {
            mvpView.onToast(strRes, toastLength)
        }
    }
}
