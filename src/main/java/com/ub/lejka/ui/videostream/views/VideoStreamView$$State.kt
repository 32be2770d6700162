/*
 * Records each VideoStreamView call as a command so that Moxy can deliver it to views now attached
 * and, depending on its strategy, replay it to views that attach later. Each method wraps its
 * arguments in a ViewCommand and passes it to viewCommands.beforeApply. If no view is attached it
 * returns there. Otherwise it forwards the call to every attached view and then calls afterApply.
 * The strategy class given to each command decides how it is kept: SkipStrategy for setupVideoView
 * and AddToEndSingleStrategy for all the others.
 */
package com.ub.lejka.ui.videostream.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `VideoStreamView$$State` : MvpViewState<VideoStreamView>(), VideoStreamView {

    override fun setupVideoView(path: String) {
        val command: ViewCommand<VideoStreamView> = SetupVideoViewCommand(path)

        // beforeApply comes before the view check, so the command is handed to its strategy even
        // when no view is attached; that is what lets a later view receive it.
        viewCommands.beforeApply(command)

        // With no view attached the call stops here, and afterApply is not reached.
        if (hasNotView()) return

        for (view in views) {
            view.setupVideoView(path)
        }

        // afterApply runs only after delivery, giving the strategy a chance to act once the views
        // have seen the command.
        viewCommands.afterApply(command)
    }

    override fun onShowAlertDialog(
        message: String,
        isCancelable: Boolean,
        positiveAction: () -> Unit
    ) {
        val command: ViewCommand<VideoStreamView> =
            OnShowAlertDialogCommand(message, isCancelable, positiveAction)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This overload takes a string resource id instead of text. Its command class differs, but it
     * uses the same "onShowAlertDialog" tag.
     */
    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command: ViewCommand<VideoStreamView> =
            OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }

        viewCommands.afterApply(command)
    }

    override fun onShowProgressBar() {
        val command: ViewCommand<VideoStreamView> = OnShowProgressBarCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onShowProgressBar()
        }

        viewCommands.afterApply(command)
    }

    override fun onHideProgressBar() {
        val command: ViewCommand<VideoStreamView> = OnHideProgressBarCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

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
        val command: ViewCommand<VideoStreamView> =
            OnShowOptionDialogCommand(message, positiveAction, negativeAction)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Logout goes through the same queue as the dialogs, so under AddToEndSingleStrategy it can be
     * replayed to a view that reattaches.
     */
    override fun onLogout() {
        val command: ViewCommand<VideoStreamView> = OnLogoutCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onLogout()
        }

        viewCommands.afterApply(command)
    }

    override fun onToast(strRes: Int, toastLength: Int) {
        val command: ViewCommand<VideoStreamView> =
            OnToastCommand(strRes, toastLength)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onToast(strRes, toastLength)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command is an inner class holding the call's arguments. apply replays them onto one
     * view, whether during live delivery or at a later replay.
     */
    inner class SetupVideoViewCommand constructor(val path: String) : ViewCommand<VideoStreamView>(
        "setupVideoView", SkipStrategy::class.java) {

        override fun apply(view: VideoStreamView) {
            view.setupVideoView(path)
        }
    }

    /**
     * The action lambdas are held by the command, so anything they capture stays reachable for as
     * long as the command is queued.
     */
    inner class OnShowAlertDialogCommand constructor(
        val message: String,
        val isCancelable: Boolean,
        val positiveAction: () -> Unit
    ) :
        ViewCommand<VideoStreamView>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: VideoStreamView) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    inner class OnShowAlertDialog1Command constructor(
        val strRes: Int,
        val isCancelable: Boolean,
        val positiveAction: () -> Unit
    ) :
        ViewCommand<VideoStreamView>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: VideoStreamView) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    inner class OnShowProgressBarCommand : ViewCommand<VideoStreamView>(
        "onShowProgressBar", AddToEndSingleStrategy::class.java) {

        override fun apply(view: VideoStreamView) {
            view.onShowProgressBar()
        }
    }

    inner class OnHideProgressBarCommand : ViewCommand<VideoStreamView>(
        "onHideProgressBar", AddToEndSingleStrategy::class.java) {

        override fun apply(view: VideoStreamView) {
            view.onHideProgressBar()
        }
    }

    inner class OnShowOptionDialogCommand constructor(
        val message: String,
        val positiveAction: () -> Unit,
        val negativeAction: () -> Unit
    ) :
        ViewCommand<VideoStreamView>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: VideoStreamView) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    inner class OnLogoutCommand : ViewCommand<VideoStreamView>(
        "onLogout", AddToEndSingleStrategy::class.java) {

        override fun apply(view: VideoStreamView) {
            view.onLogout()
        }
    }

    inner class OnToastCommand constructor(
        val strRes: Int,
        val toastLength: Int
    ) : ViewCommand<VideoStreamView>("onToast", AddToEndSingleStrategy::class.java) {

        override fun apply(view: VideoStreamView) {
            view.onToast(strRes, toastLength)
        }
    }
}
