/*
 * Relays each cabinet view call to the attached views and records it so a view that attaches later
 * can be brought up to date. Every interface method wraps its arguments in a matching command,
 * passes it to the shared viewCommands queue via beforeApply, and stops if no view is attached.
 * Otherwise it calls the same method on each attached view, then reports afterApply. Every command
 * keeps only its newest call in the queue, except the toolbar title, which is never stored.
 */
package com.ub.lejka.ui.cabinet.view

import com.ub.lejka.ui.main.models.UserInfoDialogViewModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements CabinetView itself, so callers treat it as the view while it holds the view list and
 * command queue from MvpViewState.
 */
class `CabinetView$$State` : MvpViewState<CabinetView>(), CabinetView {
    /**
     * Stores the list so apply can repeat initRvAdapter on a view that attaches after the original
     * call.
     */
    inner class InitRvAdapterCommand(val list: List<UserInfoDialogViewModel>) :
            ViewCommand<CabinetView>("initRvAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CabinetView) {
            view.initRvAdapter(list)
        }
    }

    override fun initRvAdapter(list: List<UserInfoDialogViewModel>) {
        val command = InitRvAdapterCommand(list)
        // beforeApply runs before the attachment check, so the command is queued even with no view
        // attached. AddToEndSingleStrategy first drops the earlier queued command of this kind, so
        // only the newest list is replayed.
        viewCommands.beforeApply(command)
        // With no view attached the call ends here. It reaches the screen only when a view
        // attaches and the queue is replayed.
        if (hasNotView()) return

        for (view in views) {
            view.initRvAdapter(list)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateGiftCommand(val label: String) :
            ViewCommand<CabinetView>("updateGift", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CabinetView) {
            view.updateGift(label)
        }
    }

    override fun updateGift(label: String) {
        val command = UpdateGiftCommand(label)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.updateGift(label)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both counters travel in one command, so a replay restores the pair from the same call rather
     * than mixing values from different calls.
     */
    inner class UpdateNewEventCommand(val newEventCount: Int, val unreadNotification: Int) :
            ViewCommand<CabinetView>("updateNewEvent", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CabinetView) {
            view.updateNewEvent(newEventCount, unreadNotification)
        }
    }

    override fun updateNewEvent(newEventCount: Int, unreadNotification: Int) {
        val command = UpdateNewEventCommand(newEventCount, unreadNotification)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.updateNewEvent(newEventCount, unreadNotification)
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy leaves the queue untouched, so this command reaches only the views attached at
     * the time of the call and is never replayed.
     */
    inner class SetToolBarTitleCommand(val title: String) :
            ViewCommand<CabinetView>("setToolBarTitle", SkipStrategy::class.java) {
        override fun apply(view: CabinetView) {
            view.setToolBarTitle(title)
        }
    }

    override fun setToolBarTitle(title: String) {
        val command = SetToolBarTitleCommand(title)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.setToolBarTitle(title)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the message, cancel flag and callback, so a replayed dialog runs the same
     * positiveAction. The lambda stays reachable while the command is queued.
     */
    inner class OnShowAlertDialogCommand(
            val message: String,
            val isCancelable: Boolean,
            val positiveAction: (() -> Unit)
    ) :
            ViewCommand<CabinetView>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CabinetView) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    override fun onShowAlertDialog(
            message: String,
            isCancelable: Boolean,
            positiveAction: () -> Unit
    ) {
        val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Variant of the alert command for the overload that takes a string resource id in place of
     * the message text.
     */
    inner class OnShowAlertDialog1Command(
            val strRes: Int,
            val isCancelable: Boolean,
            val positiveAction: (() -> Unit)
    ) :
            ViewCommand<CabinetView>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CabinetView) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    override fun onShowAlertDialog(
            strRes: Int,
            isCancelable: Boolean,
            positiveAction: () -> Unit
    ) {
        val command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Showing and hiding the progress bar are different commands, so both can sit in the queue,
     * and their order decides the replayed state. After show, hide, show, the queue holds hide
     * then show, because the second show removes the first and goes to the end. A reattached view
     * therefore ends with the bar shown.
     */
    inner class OnShowProgressBarCommand :
            ViewCommand<CabinetView>("onShowProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CabinetView) {
            view.onShowProgressBar()
        }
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

    inner class OnHideProgressBarCommand :
            ViewCommand<CabinetView>("onHideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CabinetView) {
            view.onHideProgressBar()
        }
    }

    override fun onHideProgressBar() {
        val command = OnHideProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.onHideProgressBar()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds both callbacks, so a replayed dialog gets the same two actions as the original call.
     */
    inner class OnShowOptionDialogCommand(
            val message: String,
            val positiveAction: (() -> Unit),
            val negativeAction: (() -> Unit)
    ) :
            ViewCommand<CabinetView>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CabinetView) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    override fun onShowOptionDialog(
            message: String,
            positiveAction: () -> Unit,
            negativeAction: () -> Unit
    ) {
        val command = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }

        viewCommands.afterApply(command)
    }

    inner class OnLogoutCommand :
            ViewCommand<CabinetView>("onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CabinetView) {
            view.onLogout()
        }
    }

    /**
     * Logout carries no data. Once queued, it is applied again to each view that attaches later.
     */
    override fun onLogout() {
        val command = OnLogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.onLogout()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stores the resource id and length. Because the command stays queued, the toast is shown
     * again on each later attach.
     */
    inner class OnToastCommand(
            val strRes: Int,
            val toastLength: Int
    ) :
            ViewCommand<CabinetView>("onToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CabinetView) {
            view.onToast(strRes, toastLength)
        }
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

}
