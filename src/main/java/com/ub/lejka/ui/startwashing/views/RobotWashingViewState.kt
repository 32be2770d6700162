/*
 * Implements RobotWashingView as a Moxy view state that records each call as a command object and
 * forwards it to the attached views. Each method builds its command and passes it to
 * viewCommands.beforeApply so the strategy can store it. It returns early if no view is attached;
 * otherwise it calls the same method on every view and then lets viewCommands.afterApply finish
 * the strategy's bookkeeping. Stored commands are replayed to a view that attaches later, so a
 * recreated screen gets back its list, dialogs and progress state. Every command class here is
 * built with AddToEndSingleStrategy.
 */
package com.ub.lejka.ui.startwashing.views

import com.ub.lejka.ui.startwashing.models.RobotItemModel

import java.util.ArrayList

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * Extending MvpViewState supplies viewCommands, views and hasNotView, which every method below
 * uses.
 */
class `RobotWashingView$$State` : MvpViewState<RobotWashingView>(), RobotWashingView {

    /**
     * Text-message overload; the command keeps the message, flag and callback so a replay shows
     * the same dialog with the same action.
     */
    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        // Storing comes before the attach check so the call is not lost when no view is attached
        // yet; the strategy decides what stays in the queue.
        viewCommands.beforeApply(command)

        // With no view attached nothing is shown now, and the stored command waits for the next
        // attach.
        if (hasNotView()) {
            return
        }

        // Every attached view receives the call, not just one.
        views.forEach { it.onShowAlertDialog(message, isCancelable, positiveAction) }
        // Runs only after delivery, so the early return above skips it for detached calls.
        viewCommands.afterApply(command)
    }

    /**
     * String-resource overload; it needs its own command class because its first argument is an
     * Int, not a String.
     */
    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onShowAlertDialog(strRes, isCancelable, positiveAction) }
        viewCommands.afterApply(command)
    }

    override fun onShowProgressBar() {
        val command = OnShowProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onShowProgressBar() }
        viewCommands.afterApply(command)
    }

    override fun onHideProgressBar() {
        val command = OnHideProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onHideProgressBar() }
        viewCommands.afterApply(command)
    }

    override fun onShowOptionDialog(
        message: String,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
    ) {
        val command = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onShowOptionDialog(message, positiveAction, negativeAction) }
        viewCommands.afterApply(command)
    }

    override fun onLogout() {
        val command = OnLogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onLogout() }
        viewCommands.afterApply(command)
    }

    override fun onToast(strRes: Int, toastLength: Int) {
        val command = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onToast(strRes, toastLength) }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the list instance that was passed in, not a copy, so changes made to that list later
     * show up when the command is replayed.
     */
    inner class SetRobotProgramsListCommand(
        val list: ArrayList<RobotItemModel>,
    ) : ViewCommand<RobotWashingView>("setRobotProgramsList", AddToEndSingleStrategy::class.java) {

        /**
         * Replay entry point: Moxy calls apply on each stored command when a view attaches.
         */
        override fun apply(view: RobotWashingView) {
            view.setRobotProgramsList(list)
        }
    }

    /**
     * Same store-then-deliver sequence as the other methods; under AddToEndSingleStrategy a newer
     * list replaces the stored one.
     */
    override fun setRobotProgramsList(list: ArrayList<RobotItemModel>) {
        val command = SetRobotProgramsListCommand(list)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setRobotProgramsList(list) }
        viewCommands.afterApply(command)
    }

    inner class OnShowAlertDialogCommand(
        val message: String,
        val isCancelable: Boolean,
        val positiveAction: () -> Unit,
    ) : ViewCommand<RobotWashingView>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RobotWashingView) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    /**
     * Shares the tag string with OnShowAlertDialogCommand but is a separate class, so each
     * overload keeps its own arguments.
     */
    inner class OnShowAlertDialog1Command(
        val strRes: Int,
        val isCancelable: Boolean,
        val positiveAction: () -> Unit,
    ) : ViewCommand<RobotWashingView>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RobotWashingView) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    inner class OnShowProgressBarCommand : ViewCommand<RobotWashingView>("onShowProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RobotWashingView) {
            view.onShowProgressBar()
        }
    }

    /**
     * Show and hide are separate command classes, so on replay whichever of the two is applied
     * last decides whether the bar is visible.
     */
    inner class OnHideProgressBarCommand : ViewCommand<RobotWashingView>("onHideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RobotWashingView) {
            view.onHideProgressBar()
        }
    }

    inner class OnShowOptionDialogCommand(
        val message: String,
        val positiveAction: () -> Unit,
        val negativeAction: () -> Unit,
    ) : ViewCommand<RobotWashingView>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RobotWashingView) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    inner class OnLogoutCommand : ViewCommand<RobotWashingView>("onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RobotWashingView) {
            view.onLogout()
        }
    }

    inner class OnToastCommand(
        val strRes: Int,
        val toastLength: Int,
    ) : ViewCommand<RobotWashingView>("onToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RobotWashingView) {
            view.onToast(strRes, toastLength)
        }
    }
}
