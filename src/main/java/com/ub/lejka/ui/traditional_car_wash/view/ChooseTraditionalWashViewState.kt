/*
 * A Moxy view state for ChooseTraditionalWashView that turns each BaseView call into a command
 * object, queues it and forwards it to every attached view. Every method follows one order: it
 * builds the command, calls beforeApply so the strategy updates the queue, and returns early if no
 * view is attached. Otherwise it calls the method on each view and then calls afterApply. Because
 * the command is queued before the no-view check, Moxy can replay it to a view that attaches
 * later. The inner command classes hold the call's arguments and reapply them through apply.
 */
package com.ub.lejka.ui.traditional_car_wash.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `ChooseTraditionalWashView$$State`:
    MvpViewState<ChooseTraditionalWashView>(), ChooseTraditionalWashView {
    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply. The command already sits in the queue from beforeApply,
        // so it still reaches a view that attaches later.
        if (hasNotView()) return

        views.forEach { view ->
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }
        viewCommands.afterApply(command)
    }

    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
        viewCommands.afterApply(command)
    }

    override fun onShowProgressBar() {
        val command = OnShowProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.onShowProgressBar()
        }
        viewCommands.afterApply(command)
    }

    override fun onHideProgressBar() {
        val command = OnHideProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.onHideProgressBar()
        }
        viewCommands.afterApply(command)
    }

    override fun onShowOptionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        val command = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }
        viewCommands.afterApply(command)
    }

    override fun onLogout() {
        val command = OnLogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { view ->
            view.onLogout()
        }
        viewCommands.afterApply(command)
    }

    override fun onToast(strRes: Int, toastLength: Int) {
        val command = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.onToast(strRes, toastLength)
        }
        viewCommands.afterApply(command)
    }


    /**
     * The lambda is stored as given, so a replay runs the same positiveAction that was captured
     * when the dialog was first requested.
     */
    open inner class OnShowAlertDialogCommand(@JvmField val message: String, @JvmField val isCancelable: Boolean, @JvmField val positiveAction: () -> Unit) : ViewCommand<ChooseTraditionalWashView>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChooseTraditionalWashView) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    open inner class OnShowAlertDialog1Command(@JvmField val strRes: Int, @JvmField val isCancelable: Boolean, @JvmField val positiveAction: () -> Unit) : ViewCommand<ChooseTraditionalWashView>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChooseTraditionalWashView) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    /**
     * Show and hide are separate command types, so after show then hide both stay queued and a
     * late view gets them in that order. AddToEndSingle keeps only the newest command of each
     * type.
     */
    open inner class OnShowProgressBarCommand : ViewCommand<ChooseTraditionalWashView>("onShowProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChooseTraditionalWashView) {
            view.onShowProgressBar()
        }
    }

    open inner class OnHideProgressBarCommand : ViewCommand<ChooseTraditionalWashView>("onHideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChooseTraditionalWashView) {
            view.onHideProgressBar()
        }
    }

    /**
     * Both actions are stored, so a replayed option dialog calls the same lambdas it was first
     * given.
     */
    open inner class OnShowOptionDialogCommand(@JvmField val message: String, @JvmField val positiveAction: () -> Unit, @JvmField val negativeAction: () -> Unit) : ViewCommand<ChooseTraditionalWashView>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChooseTraditionalWashView) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    /**
     * This command is queued like the others, so a view that attaches after logout still receives
     * onLogout.
     */
    open inner class OnLogoutCommand : ViewCommand<ChooseTraditionalWashView>("onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChooseTraditionalWashView) {
            view.onLogout()
        }
    }

    /**
     * A newer toast replaces an earlier queued one, so a replay shows only the latest strRes and
     * toastLength.
     */
    open inner class OnToastCommand(@JvmField val strRes: Int, @JvmField val toastLength: Int) : ViewCommand<ChooseTraditionalWashView>("onToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChooseTraditionalWashView) {
            view.onToast(strRes, toastLength)
        }
    }
}
