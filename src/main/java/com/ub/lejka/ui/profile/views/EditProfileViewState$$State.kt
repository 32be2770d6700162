/*
 * Moxy view-state proxy for the profile screen, following the same record-then-deliver pattern as
 * the email proxy: each presenter call becomes a ViewCommand passed to viewCommands.beforeApply,
 * then, if any view is attached, forwarded to each one and reported to afterApply. Commands kept
 * by the strategy are replayed through apply when a view attaches. All commands use
 * AddToEndSingleStrategy, keeping only the newest of each class, except the device-image command,
 * which uses SkipStrategy and so is never stored.
 */
package com.ub.lejka.ui.profile.views

import android.graphics.Bitmap

import com.ub.lejka.di.services.user.models.User

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy resolves the view state class by this exact name
open class `EditProfileViewState$$State` : MvpViewState<EditProfileViewState>(), EditProfileViewState {

    /**
     * The User object is held in the queue until a newer load replaces it, so a recreated view is
     * filled from the latest user without the presenter loading again.
     */
    override fun onLoadUserInformation(user: User) {
        val command = OnLoadUserInformationCommand(user)
        // Recording precedes the attach check so the user survives when no view is present.
        viewCommands.beforeApply(command)

        // Without a view the method ends here; the command waits in the queue and afterApply is
        // skipped.
        if (hasNotView()) return

        // Each attached view is called directly with the same User instance.
        views.forEach {
            it.onLoadUserInformation(user)
        }

        viewCommands.afterApply(command)
    }

    inner class OnLoadUserInformationCommand(val user: User) :
        ViewCommand<EditProfileViewState>("onLoadUserInformation", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: EditProfileViewState) {
            (viewState as EditProfileViewState).onLoadUserInformation(user)
        }
    }

    /**
     * Because this command uses SkipStrategy, beforeApply does not keep it: if no view is attached
     * the early return below drops the bitmap for good, and a view attached later never sees it.
     */
    override fun onImageRetrievedFromDevice(image: Bitmap) {
        val command = OnImageRetrievedFromDeviceCommand(image)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        // Delivered only to views attached at this moment.
        views.forEach {
            it.onImageRetrievedFromDevice(image)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The tag matches the view method; SkipStrategy here overrides the interface default.
     */
    inner class OnImageRetrievedFromDeviceCommand(val image: Bitmap) :
        ViewCommand<EditProfileViewState>("onImageRetrievedFromDevice", SkipStrategy::class.java) {
        override fun apply(viewState: EditProfileViewState) {
            (viewState as EditProfileViewState).onImageRetrievedFromDevice(image)
        }
    }

    /**
     * showInvalidMessage and hideInvalidMessage are separate command classes, so both may be
     * queued; calling show, hide, show leaves hide then show, and replay ends with the message
     * visible.
     */
    override fun showInvalidMessage(message: String) {
        val command = ShowInvalidMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showInvalidMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the message text so replay shows the same wording.
     */
    inner class ShowInvalidMessageCommand(val message: String) :
        ViewCommand<EditProfileViewState>("showInvalidMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: EditProfileViewState) {
            (viewState as EditProfileViewState).showInvalidMessage(message)
        }
    }

    override fun hideInvalidMessage() {
        val command = HideInvalidMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideInvalidMessage()
        }

        viewCommands.afterApply(command)
    }

    inner class HideInvalidMessageCommand :
        ViewCommand<EditProfileViewState>("hideInvalidMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: EditProfileViewState) {
            (viewState as EditProfileViewState).hideInvalidMessage()
        }
    }

    /**
     * onUserInfoSaved stays queued too, so a view attached after the save still receives it on
     * replay.
     */
    override fun onUserInfoSaved() {
        val command = OnUserInfoSavedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onUserInfoSaved()
        }

        viewCommands.afterApply(command)
    }

    inner class OnUserInfoSavedCommand :
        ViewCommand<EditProfileViewState>("onUserInfoSaved", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: EditProfileViewState) {
            (viewState as EditProfileViewState).onUserInfoSaved()
        }
    }

    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        // The positive callback is stored in the command for as long as it is queued, and replay
        // hands the same lambda to the new view.
        val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onShowAlertDialog(message, isCancelable, positiveAction)
        }

        viewCommands.afterApply(command)
    }

    inner class OnShowAlertDialogCommand(
        val message: String,
        val isCancelable: Boolean,
        val positiveAction: () -> Unit
    ) : ViewCommand<EditProfileViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: EditProfileViewState) {
            (viewState as EditProfileViewState).onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    /**
     * Resource-id overload; its command class differs from the text overload even though both
     * carry the tag onShowAlertDialog, so the strategy keeps the newest of each independently.
     */
    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }

        viewCommands.afterApply(command)
    }

    inner class OnShowAlertDialog1Command(
        val strRes: Int,
        val isCancelable: Boolean,
        val positiveAction: () -> Unit
    ) : ViewCommand<EditProfileViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: EditProfileViewState) {
            (viewState as EditProfileViewState).onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    /**
     * Like the invalid-message pair, progress show and hide are tracked as separate classes and
     * replay in the order they were last issued.
     */
    override fun onShowProgressBar() {
        val command = OnShowProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onShowProgressBar()
        }

        viewCommands.afterApply(command)
    }

    inner class OnShowProgressBarCommand :
        ViewCommand<EditProfileViewState>("onShowProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: EditProfileViewState) {
            (viewState as EditProfileViewState).onShowProgressBar()
        }
    }

    override fun onHideProgressBar() {
        val command = OnHideProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onHideProgressBar()
        }

        viewCommands.afterApply(command)
    }

    inner class OnHideProgressBarCommand :
        ViewCommand<EditProfileViewState>("onHideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: EditProfileViewState) {
            (viewState as EditProfileViewState).onHideProgressBar()
        }
    }

    override fun onShowOptionDialog(
        message: String,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit
    ) {
        // Both the positive and the negative callback are captured and survive in the queue.
        val command = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onShowOptionDialog(message, positiveAction, negativeAction)
        }

        viewCommands.afterApply(command)
    }

    inner class OnShowOptionDialogCommand(
        val message: String,
        val positiveAction: () -> Unit,
        val negativeAction: () -> Unit
    ) : ViewCommand<EditProfileViewState>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: EditProfileViewState) {
            (viewState as EditProfileViewState).onShowOptionDialog(
                message, positiveAction, negativeAction
            )
        }
    }

    /**
     * Queued like the rest, so a view attaching after logout still gets onLogout replayed.
     */
    override fun onLogout() {
        val command = OnLogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onLogout()
        }

        viewCommands.afterApply(command)
    }

    inner class OnLogoutCommand : ViewCommand<EditProfileViewState>("onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: EditProfileViewState) {
            (viewState as EditProfileViewState).onLogout()
        }
    }

    override fun onToast(strRes: Int, toastLength: Int) {
        // A queued toast is replayed on every later attach until a newer toast replaces it.
        val command = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onToast(strRes, toastLength)
        }

        viewCommands.afterApply(command)
    }

    inner class OnToastCommand(val strRes: Int, val toastLength: Int) :
        ViewCommand<EditProfileViewState>("onToast", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: EditProfileViewState) {
            (viewState as EditProfileViewState).onToast(strRes, toastLength)
        }
    }

}
