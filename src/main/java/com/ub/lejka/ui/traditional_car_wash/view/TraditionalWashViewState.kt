/*
 * Implements TraditionalWashView as a Moxy view state that sits between the presenter and the real
 * views. Each override wraps its arguments in a matching inner command object and lets that
 * command's strategy record it in viewCommands. It then forwards the call to every attached view
 * and lets the strategy finish with afterApply. The inner command classes hold the captured
 * arguments, so Moxy can call apply on a view that attaches later and replay whatever the
 * strategies kept. The BaseView calls for dialogs, progress bar, logout and toast go through the
 * same path as the four URL calls.
 */
package com.ub.lejka.ui.traditional_car_wash.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state by the "$$State" class name
class `TraditionalWashView$$State` : MvpViewState<TraditionalWashView>(), TraditionalWashView {
    /**
     * Opening by URL uses OneExecutionStateStrategy: beforeApply queues the command and afterApply
     * removes it, so it is delivered exactly once.
     */
    override fun onOpenTraditionalService(url: String) {
        val cmd = OnOpenTraditionalServiceCommand(
                url = url
        )
        // Recording the command before the view check lets a call made while no view is attached
        // wait until one attaches.
        viewCommands.beforeApply(cmd)

        // Returning here skips afterApply, so a one-execution command stays queued; Moxy applies
        // it and then drops it when the next view attaches.
        if (hasNotView()) return

        // Every attached view receives the call, not just the first one.
        views.forEach { it.onOpenTraditionalService(url = url) }
        // For one-execution commands this removes the entry that was just queued; without it the
        // URL would be opened again on each reattach.
        viewCommands.afterApply(cmd)
    }

    override fun onOpenTraditionalRecording(url: String) {
        val cmd = OnOpenTraditionalRecordingCommand(
                url = url
        )
        viewCommands.beforeApply(cmd)

        if (hasNotView()) return

        views.forEach { it.onOpenTraditionalRecording(url = url) }
        viewCommands.afterApply(cmd)
    }

    override fun onOpenTraditionalCarClass(url: String) {
        val cmd = OnOpenTraditionalCarClassCommand(
                url = url
        )
        viewCommands.beforeApply(cmd)

        if (hasNotView()) return

        views.forEach { it.onOpenTraditionalCarClass(url = url) }
        viewCommands.afterApply(cmd)
    }

    override fun onOpenTraditionalCarWashFragment(url: String) {
        val cmd = OnOpenTraditionalCarWashFragmentCommand(
                url = url
        )
        viewCommands.beforeApply(cmd)

        if (hasNotView()) return

        views.forEach { it.onOpenTraditionalCarWashFragment(url = url) }
        viewCommands.afterApply(cmd)
    }

    /**
     * Alert dialog with literal text. The command keeps the positiveAction lambda, and
     * AddToEndSingleStrategy keeps the latest alert in the state, so a recreated view shows it
     * again.
     */
    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        val cmd = OnShowAlertDialogCommand(
                message = message,
                isCancelable = isCancelable,
                positiveAction = positiveAction
        )
        viewCommands.beforeApply(cmd)

        if (hasNotView()) return

        views.forEach { it.onShowAlertDialog(message = message, isCancelable = isCancelable, positiveAction = positiveAction) }
        viewCommands.afterApply(cmd)
    }

    /**
     * The overload that takes a string resource id needs its own command class because the
     * argument types differ, though both commands carry the tag onShowAlertDialog.
     */
    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        val cmd = OnShowAlertDialog1Command(
                strRes = strRes,
                isCancelable = isCancelable,
                positiveAction = positiveAction
        )
        viewCommands.beforeApply(cmd)

        if (hasNotView()) return

        views.forEach { it.onShowAlertDialog(strRes = strRes, isCancelable = isCancelable, positiveAction = positiveAction) }
        viewCommands.afterApply(cmd)
    }

    /**
     * Show and hide are separate commands, and each call moves its own command to the end of the
     * state. Replay therefore ends with whichever was called last: after show then hide, replay
     * runs show, then hide, and the bar stays hidden.
     */
    override fun onShowProgressBar() {
        val cmd = OnShowProgressBarCommand()
        viewCommands.beforeApply(cmd)

        if (hasNotView()) return

        views.forEach { it.onShowProgressBar() }
        viewCommands.afterApply(cmd)
    }

    override fun onHideProgressBar() {
        val cmd = OnHideProgressBarCommand()
        viewCommands.beforeApply(cmd)

        if (hasNotView()) return

        views.forEach { it.onHideProgressBar() }
        viewCommands.afterApply(cmd)
    }

    override fun onShowOptionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        val cmd = OnShowOptionDialogCommand(
                message = message,
                positiveAction = positiveAction,
                negativeAction = negativeAction
        )
        viewCommands.beforeApply(cmd)

        if (hasNotView()) return

        views.forEach { it.onShowOptionDialog(message = message, positiveAction = positiveAction, negativeAction = negativeAction) }
        viewCommands.afterApply(cmd)
    }

    /**
     * AddToEndSingleStrategy keeps this command, so a view that attaches after this call still
     * receives onLogout during replay.
     */
    override fun onLogout() {
        val cmd = OnLogoutCommand()
        viewCommands.beforeApply(cmd)

        if (hasNotView()) return

        views.forEach { it.onLogout() }
        viewCommands.afterApply(cmd)
    }

    /**
     * The resource id and toast length are stored as given, and the command stays in the state, so
     * a reattached view shows the toast again.
     */
    override fun onToast(strRes: Int, toastLength: Int) {
        val cmd = OnToastCommand(
                strRes = strRes,
                toastLength = toastLength
        )
        viewCommands.beforeApply(cmd)

        if (hasNotView()) return

        views.forEach { it.onToast(strRes = strRes, toastLength = toastLength) }
        viewCommands.afterApply(cmd)
    }

    /**
     * The command tag is the method name; apply repeats the call with the captured url when Moxy
     * replays the state.
     */
    inner class OnOpenTraditionalServiceCommand(
            val url: String) : ViewCommand<TraditionalWashView>(
			 "onOpenTraditionalService", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TraditionalWashView) {
            view.onOpenTraditionalService(url = url)
        }
    }

    inner class OnOpenTraditionalRecordingCommand(
            val url: String) : ViewCommand<TraditionalWashView>(
			 "onOpenTraditionalRecording", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TraditionalWashView) {
            view.onOpenTraditionalRecording(url = url)
        }
    }

    inner class OnOpenTraditionalCarClassCommand(
            val url: String) : ViewCommand<TraditionalWashView>(
			 "onOpenTraditionalCarClass", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TraditionalWashView) {
            view.onOpenTraditionalCarClass(url = url)
        }
    }

    inner class OnOpenTraditionalCarWashFragmentCommand(
            val url: String) : ViewCommand<TraditionalWashView>(
			 "onOpenTraditionalCarWashFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TraditionalWashView) {
            view.onOpenTraditionalCarWashFragment(url = url)
        }
    }

    /**
     * The command holds the lambda itself, so replay invokes the same positiveAction instance the
     * presenter originally passed.
     */
    inner class OnShowAlertDialogCommand(
            val message: String,
            val isCancelable: Boolean,
            val positiveAction: () -> Unit) : ViewCommand<TraditionalWashView>(
			 "onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TraditionalWashView) {
            view.onShowAlertDialog(message = message, isCancelable = isCancelable, positiveAction = positiveAction)
        }
    }

    inner class OnShowAlertDialog1Command(
            val strRes: Int,
            val isCancelable: Boolean,
            val positiveAction: () -> Unit) : ViewCommand<TraditionalWashView>(
			 "onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TraditionalWashView) {
            view.onShowAlertDialog(strRes = strRes, isCancelable = isCancelable, positiveAction = positiveAction)
        }
    }

    inner class OnShowProgressBarCommand : ViewCommand<TraditionalWashView>(
			 "onShowProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TraditionalWashView) {
            view.onShowProgressBar()
        }
    }

    inner class OnHideProgressBarCommand : ViewCommand<TraditionalWashView>(
			 "onHideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TraditionalWashView) {
            view.onHideProgressBar()
        }
    }

    /**
     * The command holds both callbacks for as long as it stays in the state.
     */
    inner class OnShowOptionDialogCommand(
            val message: String,
            val positiveAction: () -> Unit,
            val negativeAction: () -> Unit) : ViewCommand<TraditionalWashView>(
			 "onShowOptionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TraditionalWashView) {
            view.onShowOptionDialog(message = message, positiveAction = positiveAction, negativeAction = negativeAction)
        }
    }

    inner class OnLogoutCommand : ViewCommand<TraditionalWashView>(
			 "onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TraditionalWashView) {
            view.onLogout()
        }
    }

    inner class OnToastCommand(
            val strRes: Int,
            val toastLength: Int) : ViewCommand<TraditionalWashView>(
			 "onToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TraditionalWashView) {
            view.onToast(strRes = strRes, toastLength = toastLength)
        }
    }
}
