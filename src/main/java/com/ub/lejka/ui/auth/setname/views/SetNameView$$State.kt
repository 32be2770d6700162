/*
 * Records each SetNameView call as a command in the Moxy view-state queue and forwards it to the
 * views attached at that moment, so a view that attaches later gets the stored commands replayed.
 * Each interface method builds its command and passes it to viewCommands.beforeApply. It returns
 * early if no view is attached. Otherwise it calls the same method on every attached view and then
 * calls afterApply. Each nested command class holds the call's arguments and repeats the call in
 * apply during replay, all under AddToEndSingleStrategy.
 */
package com.ub.lejka.ui.auth.setname.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * Implements SetNameView itself so a presenter can call it as if it were the view; views holds the
 * attached views and viewCommands the queue, both inherited from MvpViewState.
 */
class `SetNameView$$State` : MvpViewState<SetNameView>(), SetNameView {
    override fun onShowInvalidFields(isNameInvalid: Boolean, isLastnameInvalid: Boolean) {
        val command = OnShowInvalidFieldsCommand(isNameInvalid, isLastnameInvalid)
        // beforeApply runs before the no-view check, so the command is queued under its strategy
        // even when nothing is attached and is replayed on the next attach.
        viewCommands.beforeApply(command)
        // With no view attached the call ends here and afterApply is skipped; the command waits in
        // the queue until a view attaches.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowInvalidFields(isNameInvalid, isLastnameInvalid)
        }
        // afterApply runs only after every attached view has received the call, letting the
        // strategy act on the queue once the command is delivered.
        viewCommands.afterApply(command)
    }

    override fun onOpenNextScreen() {
        val command = OnOpenNextScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onOpenNextScreen()
        }
        viewCommands.afterApply(command)
    }

    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        // The queued command keeps a reference to positiveAction, so the lambda and anything it
        // captures stay reachable while the command is in the queue.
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

    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        // The Int overload gets its own command class so the string resource id, not a message
        // text, is what gets replayed, though both classes use the tag onShowAlertDialog.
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

    override fun onShowOptionDialog(
        message: String,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit
    ) {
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


    inner class OnShowInvalidFieldsCommand(
        @JvmField val isNameInvalid: Boolean,
        @JvmField val isLastnameInvalid: Boolean
    ) : ViewCommand<SetNameView>(
        "onShowInvalidFields",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SetNameView) {
            view.onShowInvalidFields(isNameInvalid, isLastnameInvalid)
        }
    }

    inner class OnOpenNextScreenCommand :
        ViewCommand<SetNameView>("onOpenNextScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SetNameView) {
            view.onOpenNextScreen()
        }
    }

    inner class OnShowAlertDialogCommand(
        @JvmField val message: String,
        @JvmField val isCancelable: Boolean,
        @JvmField val positiveAction: () -> Unit
    ) : ViewCommand<SetNameView>(
        "onShowAlertDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SetNameView) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    inner class OnShowAlertDialog1Command(
        @JvmField val strRes: Int,
        @JvmField val isCancelable: Boolean,
        @JvmField val positiveAction: () -> Unit
    ) : ViewCommand<SetNameView>(
        "onShowAlertDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SetNameView) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    inner class OnShowProgressBarCommand :
        ViewCommand<SetNameView>(
            "onShowProgressBar",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: SetNameView) {
            view.onShowProgressBar()
        }
    }

    inner class OnHideProgressBarCommand :
        ViewCommand<SetNameView>(
            "onHideProgressBar",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: SetNameView) {
            view.onHideProgressBar()
        }
    }

    inner class OnShowOptionDialogCommand(
        @JvmField val message: String,
        @JvmField val positiveAction: () -> Unit,
        @JvmField val negativeAction: () -> Unit
    ) : ViewCommand<SetNameView>(
        "onShowOptionDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SetNameView) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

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

    inner class OnLogoutCommand : ViewCommand<SetNameView>(
        "onLogout",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SetNameView) {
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
     * With AddToEndSingleStrategy this command stays queued after delivery, so replay calls
     * onToast again with the same resource id and length on a view that attaches later.
     */
    inner class OnToastCommand(
        @JvmField val strRes: Int,
        @JvmField val toastLength: Int
    ) : ViewCommand<SetNameView>(
        "onToast",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SetNameView) {
            view.onToast(strRes, toastLength)
        }
    }

}
