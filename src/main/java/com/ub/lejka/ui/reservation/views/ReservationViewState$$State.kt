/*
 * Records each ReservationViewState call as a Moxy command, so the call can both reach the views
 * attached now and be replayed to views that attach later. Every method builds a command, lets its
 * strategy update the stored queue through beforeApply, and returns early if no view is attached.
 * Otherwise it calls the same method on every attached view and then runs the strategy's
 * afterApply step. The strategy class and tag string that each inner command passes to ViewCommand
 * decide whether a call is stored, replaced or dropped.
 */
package com.ub.lejka.ui.reservation.views

import com.ub.lejka.ui.main.models.CarWashViewModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Because this class implements ReservationViewState itself, callers can use it in place of a
 * view, and every call passes through the command queue.
 */
class `ReservationViewState$$State` : MvpViewState<ReservationViewState>(), ReservationViewState {
    /**
     * Under SkipStrategy this command is never queued, so a car wash list sent while no view is
     * attached is lost and is not replayed to a view that attaches later.
     */
    override fun onLoadedCarWashes(carWashes: ArrayList<CarWashViewModel>) {
        val command = OnLoadedCarWashesCommand(carWashes)
        // beforeApply runs before the view check, so a strategy that stores commands records the
        // call even when no view exists yet; the view then gets it only through replay on attach.
        viewCommands.beforeApply(command)
        // Returning here also skips afterApply, so a strategy's post-execution step only happens
        // for calls that actually reached a view.
        if (hasNotView()) return
        views.forEach { it.onLoadedCarWashes(carWashes) }
        viewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy, beforeApply queues the command and afterApply removes it
     * once the views have run it; with no view attached, the early return leaves it queued, so the
     * first view to attach receives it exactly once.
     */
    override fun activateButton(enable: Boolean) {
        val command = ActivateButtonCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.activateButton(enable) }
        viewCommands.afterApply(command)
    }

    /**
     * A repeated call replaces the earlier queued command with the same tag, so a view that
     * attaches later sees only the latest reservation details.
     */
    override fun onCarWashReservationSuccess(carWashName: String, carWashAddress: String, date: String, time: String) {
        val command = OnCarWashReservationSuccessCommand(carWashName, carWashAddress, date, time)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCarWashReservationSuccess(carWashName, carWashAddress, date, time) }
        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent pair of date and time flags and its message resource stays queued for
     * replay.
     */
    override fun onShowErrorFieldDialog(isDateInvalid: Boolean, isTimeInvalid: Boolean, messageResId: Int) {
        val command = OnShowErrorFieldDialogCommand(isDateInvalid, isTimeInvalid, messageResId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowErrorFieldDialog(isDateInvalid, isTimeInvalid, messageResId) }
        viewCommands.afterApply(command)
    }

    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowAlertDialog(message, isCancelable, positiveAction) }
        viewCommands.afterApply(command)
    }

    /**
     * This overload's command uses the same tag, onShowAlertDialog, as the String version. Under
     * AddToEndSingleStrategy a call to either overload therefore removes a queued call of the
     * other, and only the newest alert is replayed.
     */
    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowAlertDialog(strRes, isCancelable, positiveAction) }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide use different tags, so both can be queued. For show, hide, show, the queue
     * ends as hide then show, because the second show removes the first and goes to the end; a new
     * view replays them in that order and ends with the bar shown.
     */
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

    /**
     * The queued command holds both lambdas, so they stay referenced until a later call with the
     * same tag replaces the command.
     */
    override fun onShowOptionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        val command = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowOptionDialog(message, positiveAction, negativeAction) }
        viewCommands.afterApply(command)
    }

    override fun onLogout() {
        val _command = OnLogoutCommand()
        viewCommands.beforeApply(_command)
        if (hasNotView()) return
        views.forEach { it.onLogout() }
        viewCommands.afterApply(_command)
    }

    /**
     * Toasts are also queued with AddToEndSingleStrategy, so the last one is shown again to a view
     * that attaches later.
     */
    override fun onToast(strRes: Int, toastLength: Int) {
        val _command = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(_command)
        if (hasNotView()) return
        views.forEach { it.onToast(strRes, toastLength) }
        viewCommands.afterApply(_command)
    }

    /**
     * The tag string is what AddToEndSingleStrategy compares when it removes older commands, so
     * commands meant to replace each other must share it exactly.
     */
    inner class OnLoadedCarWashesCommand(val carWashes: ArrayList<CarWashViewModel>) :
        ViewCommand<ReservationViewState>(
            "onLoadedCarWashes", SkipStrategy::class.java
        ) {
        /**
         * Replay calls apply on a newly attached view; it must pass the stored arguments in the
         * same order as the interface method.
         */
        override fun apply(mvpView: ReservationViewState) {
            mvpView.onLoadedCarWashes(carWashes)
        }
    }

    inner class ActivateButtonCommand(val enable: Boolean) :
        ViewCommand<ReservationViewState>(
            "activateButton", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: ReservationViewState) {
            mvpView.activateButton(enable)
        }
    }

    inner class OnCarWashReservationSuccessCommand(
        val carWashName: String,
        val carWashAddress: String,
        val date: String,
        val time: String
    ) : ViewCommand<ReservationViewState>(
        "onCarWashReservationSuccess",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: ReservationViewState) {
            mvpView.onCarWashReservationSuccess(carWashName, carWashAddress, date, time)
        }
    }

    inner class OnShowErrorFieldDialogCommand(
        val isDateInvalid: Boolean,
        val isTimeInvalid: Boolean,
        val messageResId: Int
    ) : ViewCommand<ReservationViewState>(
        "onShowErrorFieldDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: ReservationViewState) {
            mvpView.onShowErrorFieldDialog(isDateInvalid, isTimeInvalid, messageResId)
        }
    }

    inner class OnShowAlertDialogCommand(val message: String, val isCancelable: Boolean, val positiveAction: () -> Unit) :
        ViewCommand<ReservationViewState>(
            "onShowAlertDialog", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: ReservationViewState) {
            mvpView.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    inner class OnShowAlertDialog1Command(val strRes: Int, val isCancelable: Boolean, val positiveAction: () -> Unit) :
        ViewCommand<ReservationViewState>(
            "onShowAlertDialog", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: ReservationViewState) {
            mvpView.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    inner class OnShowProgressBarCommand :
        ViewCommand<ReservationViewState>(
            "onShowProgressBar", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: ReservationViewState) {
            mvpView.onShowProgressBar()
        }
    }

    inner class OnHideProgressBarCommand :
        ViewCommand<ReservationViewState>(
            "onHideProgressBar", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: ReservationViewState) {
            mvpView.onHideProgressBar()
        }
    }

    inner class OnShowOptionDialogCommand(
        val message: String,
        val positiveAction: () -> Unit,
        val negativeAction: () -> Unit
    ) : ViewCommand<ReservationViewState>(
        "onShowOptionDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: ReservationViewState) {
            mvpView.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    /**
     * This command has no arguments, so a replayed logout is identical to the original call.
     */
    inner class OnLogoutCommand : ViewCommand<ReservationViewState>("onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ReservationViewState) {
            mvpView.onLogout()
        }
    }

    inner class OnToastCommand(val strRes: Int, val toastLength: Int) :
        ViewCommand<ReservationViewState>("onToast", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ReservationViewState) {
            mvpView.onToast(strRes, toastLength)
        }
    }
}
