/*
 * Moxy view-state proxy for AddCarViewState: every view call is wrapped in a ViewCommand, recorded
 * in viewCommands, then forwarded to each attached view. Recorded commands are replayed to views
 * that attach later, so UI state such as field errors, dialogs and the progress bar survives view
 * recreation. All commands use AddToEndSingleStrategy, which keeps at most one queued command per
 * command class. The methods from onShowAlertDialog onwards come through BaseView.
 */
package com.ub.lejka.ui.addcar.views

import com.ub.lejka.di.services.api.responses.CarMarkModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `AddCarViewState$$State` : MvpViewState<AddCarViewState>(), AddCarViewState {

    override fun onShowErrorFields(carBrandEmpty: Boolean, licensePlateEmpty: Boolean) {
        val command = OnShowErrorFieldsCommand(carBrandEmpty, licensePlateEmpty)
        // beforeApply runs before the view check so the command is queued even with no view
        // attached; a view that attaches later receives it on replay.
        viewCommands.beforeApply(command)
        // With no view, afterApply is skipped too and the queued command waits for the next
        // attached view.
        if (hasNotView()) return
        views.forEach { it.onShowErrorFields(carBrandEmpty, licensePlateEmpty) }
        // afterApply lets the strategy act once delivery is done; AddToEndSingleStrategy leaves
        // the queue unchanged here.
        viewCommands.afterApply(command)
    }

    override fun onCloseActivityWithSuccess(messageId: Int) {
        val command = OnCloseActivityWithSuccessCommand(messageId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCloseActivityWithSuccess(messageId) }
        viewCommands.afterApply(command)
    }

    override fun onUpdateCarMarkList(items: List<CarMarkModel>) {
        // The list reference is stored as is, so the latest list passed here is what a reattached
        // view receives.
        val command = OnUpdateCarMarkListCommand(items)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onUpdateCarMarkList(items) }
        viewCommands.afterApply(command)
    }

    override fun onOpenChooseCityScreen() {
        val command = OnOpenChooseCityScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onOpenChooseCityScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * Overload taking literal text; its command class differs from the one used by the resource-id
     * overload below.
     */
    override fun onShowAlertDialog(
        message: String,
        isCancelable: Boolean,
        positiveAction: () -> Unit
    ) {
        // The lambda is held by the queued command until another command of this class replaces
        // it.
        val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowAlertDialog(message, isCancelable, positiveAction) }
        viewCommands.afterApply(command)
    }

    /**
     * Overload taking a string resource id, recorded as OnShowAlertDialog1Command.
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

    /**
     * Show and hide are separate command classes, so both can sit in the queue; e.g. show, hide,
     * show leaves [hide, show] and replay ends with the bar visible.
     */
    override fun onHideProgressBar() {
        val command = OnHideProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideProgressBar() }
        viewCommands.afterApply(command)
    }

    override fun onShowOptionDialog(
        message: String,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit
    ) {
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

    /**
     * Toasts are queued like any other command, so the latest toast is shown again to a view that
     * attaches later.
     */
    override fun onToast(strRes: Int, toastLength: Int) {
        val command = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onToast(strRes, toastLength) }
        viewCommands.afterApply(command)
    }

    /**
     * Each command stores the call's arguments and its apply repeats the call on a given view; the
     * tag string and strategy class go to ViewCommand.
     */
    inner class OnShowErrorFieldsCommand(
        val carBrandEmpty: Boolean,
        val licensePlateEmpty: Boolean
    ) : ViewCommand<AddCarViewState>(
        "onShowErrorFields",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: AddCarViewState) {
            viewState.onShowErrorFields(carBrandEmpty, licensePlateEmpty)
        }
    }

    inner class OnCloseActivityWithSuccessCommand(
        val messageId: Int
    ) : ViewCommand<AddCarViewState>(
        "onCloseActivityWithSuccess",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: AddCarViewState) {
            viewState.onCloseActivityWithSuccess(messageId)
        }
    }

    inner class OnUpdateCarMarkListCommand(
        val items: List<CarMarkModel>
    ) : ViewCommand<AddCarViewState>(
        "onUpdateCarMarkList",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: AddCarViewState) {
            viewState.onUpdateCarMarkList(items)
        }
    }

    /**
     * Carries no arguments; queuing replaces any earlier instance, so only one city-screen request
     * is replayed.
     */
    inner class OnOpenChooseCityScreenCommand : ViewCommand<AddCarViewState>(
        "onOpenChooseCityScreen",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: AddCarViewState) {
            viewState.onOpenChooseCityScreen()
        }
    }

    inner class OnShowAlertDialogCommand(
        val message: String,
        val isCancelable: Boolean,
        val positiveAction: () -> Unit
    ) : ViewCommand<AddCarViewState>(
        "onShowAlertDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: AddCarViewState) {
            viewState.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    /**
     * Shares the tag onShowAlertDialog with OnShowAlertDialogCommand, but AddToEndSingleStrategy
     * compares command classes, so one dialog of each overload can be queued at once.
     */
    inner class OnShowAlertDialog1Command(
        val strRes: Int,
        val isCancelable: Boolean,
        val positiveAction: () -> Unit
    ) : ViewCommand<AddCarViewState>(
        "onShowAlertDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: AddCarViewState) {
            viewState.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    inner class OnShowProgressBarCommand : ViewCommand<AddCarViewState>(
        "onShowProgressBar",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: AddCarViewState) {
            viewState.onShowProgressBar()
        }
    }

    inner class OnHideProgressBarCommand : ViewCommand<AddCarViewState>(
        "onHideProgressBar",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: AddCarViewState) {
            viewState.onHideProgressBar()
        }
    }

    /**
     * Both actions are retained with the command, so a replayed dialog still runs the same
     * callbacks.
     */
    inner class OnShowOptionDialogCommand(
        val message: String,
        val positiveAction: () -> Unit,
        val negativeAction: () -> Unit
    ) : ViewCommand<AddCarViewState>(
        "onShowOptionDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: AddCarViewState) {
            viewState.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    /**
     * Logout stays queued under this strategy, so a later view also receives it.
     */
    inner class OnLogoutCommand : ViewCommand<AddCarViewState>(
        "onLogout",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: AddCarViewState) {
            viewState.onLogout()
        }
    }

    inner class OnToastCommand(
        val strRes: Int,
        val toastLength: Int
    ) : ViewCommand<AddCarViewState>(
        "onToast",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: AddCarViewState) {
            viewState.onToast(strRes, toastLength)
        }
    }
}
