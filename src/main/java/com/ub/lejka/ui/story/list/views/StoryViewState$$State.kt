/*
 * Moxy view state that sits between a story presenter and its views. Each call is wrapped in a
 * command, recorded in viewCommands, then forwarded to every attached view. Recorded commands are
 * replayed through apply when a view attaches again. Every command uses AddToEndSingleStrategy, so
 * a newer command replaces an earlier stored one of the same kind.
 */
package com.ub.lejka.ui.story.list.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * Implements StoryViewState itself, so the presenter calls it exactly as it would a real view;
 * views holds the ones currently attached.
 */
class `StoryViewState$$State` : MvpViewState<StoryViewState>(), StoryViewState {

    override fun initValetInfo(info: String) {
        val command = InitValetInfoCommand(info)
        // The command is recorded before the attached-view check. A call made while no view is
        // attached is therefore stored and delivered on the next attach instead of being lost.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.initValetInfo(info)
        }
        // afterApply is reached only after at least one attached view has received the call.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the info text so apply can replay initValetInfo on a view that attaches later; the tag
     * string is the view method's name.
     */
    inner class InitValetInfoCommand constructor(
      val info: String
    ) : ViewCommand<StoryViewState>("initValetInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(state: StoryViewState) {
            state.initValetInfo(info)
        }

    }


    /**
     * The positiveAction lambda is kept in the command, and the same instance is handed to views
     * on replay. Anything it captures stays reachable as long as the command is stored.
     */
    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.onShowAlertDialog(message, isCancelable, positiveAction)
        }
        viewCommands.afterApply(command)
    }

    inner class OnShowAlertDialogCommand constructor(
      val message: String,
      val isCancelable: Boolean,
      val positiveAction: () -> Unit
    ) : ViewCommand<StoryViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(state: StoryViewState) {
            state.onShowAlertDialog(message, isCancelable, positiveAction)
        }

    }

    /**
     * Overload taking a string resource id instead of text. Its command class has a 1 suffix so
     * that its name differs from the text overload's command.
     */
    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
        viewCommands.afterApply(command)
    }

    inner class OnShowAlertDialog1Command constructor(
      val strRes: Int,
      val isCancelable: Boolean,
      val positiveAction: () -> Unit
    ) : ViewCommand<StoryViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(state: StoryViewState) {
            state.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }

    }

    /**
     * Showing and hiding progress are separate command classes, so each is replaced only by its
     * own kind. Both can sit in the stored list, with the most recent call at the end.
     */
    override fun onShowProgressBar() {
        val command = OnShowProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.onShowProgressBar()
        }
        viewCommands.afterApply(command)
    }

    inner class OnShowProgressBarCommand: ViewCommand<StoryViewState>("onShowProgressBar", AddToEndSingleStrategy::class.java) {

        override fun apply(state: StoryViewState) {
            state.onShowProgressBar()
        }

    }

    override fun onHideProgressBar() {
        val command = OnHideProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.onHideProgressBar()
        }
        viewCommands.afterApply(command)
    }

    inner class OnHideProgressBarCommand: ViewCommand<StoryViewState>("onHideProgressBar", AddToEndSingleStrategy::class.java) {

        override fun apply(state: StoryViewState) {
            state.onHideProgressBar()
        }

    }

    /**
     * Both option callbacks are kept in the command. A view that attaches after the call shows the
     * dialog again with the same actions.
     */
    override fun onShowOptionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        val command = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.onShowOptionDialog(message, positiveAction, negativeAction)
        }
        viewCommands.afterApply(command)
    }

    inner class OnShowOptionDialogCommand constructor(
      val message: String,
      val positiveAction: () -> Unit,
      val negativeAction: () -> Unit
    ) : ViewCommand<StoryViewState>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(state: StoryViewState) {
            state.onShowOptionDialog(message, positiveAction, negativeAction)
        }

    }

    override fun onLogout() {
        val command = OnLogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.onLogout()
        }
        viewCommands.afterApply(command)
    }

    inner class OnLogoutCommand: ViewCommand<StoryViewState>("onLogout", AddToEndSingleStrategy::class.java) {

        override fun apply(state: StoryViewState) {
            state.onLogout()
        }

    }

    /**
     * toastLength is passed through unchanged. Like every command here, the toast is stored and
     * replayed on a later attach, not shown only once.
     */
    override fun onToast(strRes: Int, toastLength: Int) {
        val command = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.onToast(strRes, toastLength)
        }
        viewCommands.afterApply(command)
    }

    inner class OnToastCommand constructor(
      val strRes: Int,
      val toastLength: Int
    ) : ViewCommand<StoryViewState>("onToast", AddToEndSingleStrategy::class.java) {

        override fun apply(state: StoryViewState) {
            state.onToast(strRes, toastLength)
        }

    }

}
