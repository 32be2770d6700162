/*
 * Records each MainView call as a command and forwards it to the attached views, so that views
 * attaching later receive the stored commands again. Each method builds a command holding its
 * arguments and hands it to viewCommands.beforeApply, where the command's strategy decides whether
 * it joins the stored queue. The method then returns early if no view is attached; otherwise it
 * calls the same method on every attached view and passes the command to afterApply. Commands with
 * SkipStrategy are never kept for replay, while those with AddToEndSingleStrategy keep the latest
 * one of their kind in the queue.
 */
package com.ub.lejka.ui.main.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * The views and viewCommands members come from MvpViewState; views is the set of currently
 * attached views and may hold more than one.
 */
class `MainView$$State` : MvpViewState<MainView>(), MainView {

    override fun onOpenMapFragment() {
        val mCommand =
            OnOpenMapFragmentCommand()
        // beforeApply runs before the early return, so the strategy sees the command even when no
        // view is attached; SkipStrategy keeps nothing, so a map request made while detached is
        // lost.
        viewCommands.beforeApply(mCommand)

        // With no attached view, the command exists only in the queue (if its strategy stored it),
        // and afterApply is not reached.
        if (hasNotView()) {
            return
        }


        // Attached views receive the call directly; the queued command is only used for replay to
        // views that attach later.
        for (view in views) {
            view.onOpenMapFragment()
        }

        // afterApply runs only after every attached view has handled the call, giving the strategy
        // a final chance to drop or keep the command.
        viewCommands.afterApply(mCommand)
    }

    override fun onOpenPermissionFragment() {
        val mCommand =
            OnOpenPermissionFragmentCommand()
        viewCommands.beforeApply(mCommand)

        if (hasNotView()) {
            return
        }


        for (view in views) {
            view.onOpenPermissionFragment()
        }

        viewCommands.afterApply(mCommand)
    }

    /**
     * The positiveAction lambda is captured in the stored command, so a dialog replayed to a
     * reattached view still invokes the same callback.
     */
    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        val mCommand =
            OnShowAlertDialogCommand(
                message,
            isCancelable,
            positiveAction
            )
        viewCommands.beforeApply(mCommand)

        if (hasNotView()) {
            return
        }


        for (view in views) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }

        viewCommands.afterApply(mCommand)
    }

    /**
     * Overload taking a string resource id; it uses its own command class, separate from the
     * String overload's, although both pass the tag onShowAlertDialog.
     */
    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        val mCommand =
            OnShowAlertDialog1Command(
                strRes,
            isCancelable,
            positiveAction
            )
        viewCommands.beforeApply(mCommand)

        if (hasNotView()) {
            return
        }


        for (view in views) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }

        viewCommands.afterApply(mCommand)
    }

    override fun onShowProgressBar() {
        val mCommand =
            OnShowProgressBarCommand()
        viewCommands.beforeApply(mCommand)

        if (hasNotView()) {
            return
        }


        for (view in views) {
            view.onShowProgressBar()
        }

        viewCommands.afterApply(mCommand)
    }

    override fun onHideProgressBar() {
        val mCommand =
            OnHideProgressBarCommand()
        viewCommands.beforeApply(mCommand)

        if (hasNotView()) {
            return
        }


        for (view in views) {
            view.onHideProgressBar()
        }

        viewCommands.afterApply(mCommand)
    }

    /**
     * Both callbacks are captured in the command, so a replayed option dialog still routes its
     * buttons to the original actions.
     */
    override fun onShowOptionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        val mCommand =
            OnShowOptionDialogCommand(
                message,
            positiveAction,
            negativeAction
            )
        viewCommands.beforeApply(mCommand)

        if (hasNotView()) {
            return
        }


        for (view in views) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }

        viewCommands.afterApply(mCommand)
    }

    override fun onLogout() {
        val mCommand =
            OnLogoutCommand()
        viewCommands.beforeApply(mCommand)

        if (hasNotView()) {
            return
        }


        for (view in views) {
            view.onLogout()
        }

        viewCommands.afterApply(mCommand)
    }

    /**
     * strRes and toastLength are stored unchanged; because the command is kept under
     * AddToEndSingleStrategy, a view attaching later receives the last stored toast again.
     */
    override fun onToast(strRes: Int, toastLength: Int) {
        val mCommand =
            OnToastCommand(
                strRes,
            toastLength
            )
        viewCommands.beforeApply(mCommand)

        if (hasNotView()) {
            return
        }


        for (view in views) {
            view.onToast(strRes, toastLength)
        }

        viewCommands.afterApply(mCommand)
    }

    /**
     * The tag is the method name and the strategy is chosen per command; this one uses
     * SkipStrategy, so it passes through the strategy calls but never stays queued.
     */
    inner class OnOpenMapFragmentCommand : ViewCommand<MainView>(
            "onOpenMapFragment",
            SkipStrategy::class.java
    ) {
        override fun apply(view: MainView) {
            view.onOpenMapFragment()
        }
    }

    inner class OnOpenPermissionFragmentCommand : ViewCommand<MainView>(
            "onOpenPermissionFragment",
            SkipStrategy::class.java
    ) {
        override fun apply(view: MainView) {
            view.onOpenPermissionFragment()
        }
    }

    /**
     * This and the following commands belong to the methods inherited from BaseView and use
     * AddToEndSingleStrategy, unlike the two SkipStrategy commands declared by MainView itself.
     */
    inner class OnShowAlertDialogCommand(val message: String, val isCancelable: Boolean, val positiveAction: () -> Unit) : ViewCommand<MainView>(
            "onShowAlertDialog",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MainView) {
            view.onShowAlertDialog(message,  isCancelable,  positiveAction)
        }
    }

    inner class OnShowAlertDialog1Command(val strRes: Int, val isCancelable: Boolean, val positiveAction: () -> Unit) : ViewCommand<MainView>(
            "onShowAlertDialog",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MainView) {
            view.onShowAlertDialog(strRes,  isCancelable,  positiveAction)
        }
    }

    inner class OnShowProgressBarCommand : ViewCommand<MainView>(
            "onShowProgressBar",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MainView) {
            view.onShowProgressBar()
        }
    }

    inner class OnHideProgressBarCommand : ViewCommand<MainView>(
            "onHideProgressBar",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MainView) {
            view.onHideProgressBar()
        }
    }

    inner class OnShowOptionDialogCommand(val message: String, val positiveAction: () -> Unit, val negativeAction: () -> Unit) : ViewCommand<MainView>(
            "onShowOptionDialog",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MainView) {
            view.onShowOptionDialog(message,  positiveAction,  negativeAction)
        }
    }

    /**
     * Logout is kept in the queue, so a view that attaches after logout was requested with no view
     * present still receives onLogout.
     */
    inner class OnLogoutCommand : ViewCommand<MainView>(
            "onLogout",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MainView) {
            view.onLogout()
        }
    }

    inner class OnToastCommand(val strRes: Int, val toastLength: Int) : ViewCommand<MainView>(
            "onToast",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MainView) {
            view.onToast(strRes,  toastLength)
        }
    }
}
