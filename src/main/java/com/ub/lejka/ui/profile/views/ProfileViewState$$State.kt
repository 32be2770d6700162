/*
 * Queues and forwards profile-screen view calls through Moxy, so that calls made while no view is
 * attached are not lost. Each override wraps its arguments in a command, hands it to the command
 * queue through beforeApply, and then calls the same method on every attached view. A view that
 * attaches later is brought up to date by replaying the queued commands through their apply
 * methods. Every command uses AddToEndSingleStrategy, so the queue holds at most one entry per
 * command tag, and the newest call with a given tag wins.
 */
package com.ub.lejka.ui.profile.views

import com.ub.lejka.di.services.user.models.User
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `ProfileViewState$$State` : MvpViewState<ProfileViewState>(), ProfileViewState {
    override fun onShowOptionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        val command = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        // beforeApply runs before the no-view check, so a call made while no view is attached is
        // still recorded in the queue and replayed once a view attaches.
        viewCommands.beforeApply(command)
        // With no view attached there is no one to call; the command stays queued and reaches the
        // next view through OnShowOptionDialogCommand.apply.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }
        // afterApply lets the strategy adjust the queue only after every attached view has
        // received the call.
        viewCommands.afterApply(command)
    }

    override fun onLogout() {
        // Logout is queued as well, so a view that attaches after the call still receives onLogout
        // when the queue is replayed.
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

    override fun onShowProgressBar() {
        // Show and hide use different tags, so both can stay queued, and AddToEndSingle moves a
        // repeated tag to the end: calls of show, hide, show leave the queue as hide then show,
        // and the replay ends with the bar visible.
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

    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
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

    override fun onLoadUserInfo(user: User) {
        val command = OnLoadUserInfoCommand(user)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onLoadUserInfo(user)
        }
        viewCommands.afterApply(command)
    }

    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        // This command shares the tag onShowAlertDialog with OnShowAlertDialogCommand, so under
        // AddToEndSingleStrategy a call to either overload replaces the other's queued entry, and
        // only the latest alert is replayed.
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
     * The command keeps the call's arguments, including both lambdas, so apply can repeat the
     * exact call on a view that attaches later.
     */
    inner class OnShowOptionDialogCommand internal constructor(
        val message: String,
        val positiveAction: () -> Unit,
        val negativeAction: () -> Unit
    ) : ViewCommand<ProfileViewState>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileViewState) {
            view.onShowOptionDialog(this.message, this.positiveAction, this.negativeAction)
        }
    }

    inner class OnLogoutCommand internal constructor() :
        ViewCommand<ProfileViewState>("onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileViewState) {
            view.onLogout()
        }
    }

    inner class OnShowProgressBarCommand internal constructor() :
        ViewCommand<ProfileViewState>("onShowProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileViewState) {
            view.onShowProgressBar()
        }
    }

    inner class OnShowAlertDialogCommand internal constructor(
        val message: String,
        val isCancelable: Boolean,
        val positiveAction: () -> Unit
    ) : ViewCommand<ProfileViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileViewState) {
            view.onShowAlertDialog(this.message, this.isCancelable, this.positiveAction)
        }
    }

    inner class OnHideProgressBarCommand internal constructor() :
        ViewCommand<ProfileViewState>("onHideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileViewState) {
            view.onHideProgressBar()
        }
    }

    /**
     * The command holds the same User reference that was passed in, so a replay shows that object
     * as it is at replay time.
     */
    inner class OnLoadUserInfoCommand internal constructor(val user: User) :
        ViewCommand<ProfileViewState>("onLoadUserInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileViewState) {
            view.onLoadUserInfo(this.user)
        }
    }

    inner class OnShowAlertDialog1Command internal constructor(
        val strRes: Int,
        val isCancelable: Boolean,
        val positiveAction: () -> Unit
    ) : ViewCommand<ProfileViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileViewState) {
            view.onShowAlertDialog(this.strRes, this.isCancelable, this.positiveAction)
        }
    }

    inner class OnToastCommand internal constructor(val strRes: Int, val toastLength: Int) :
        ViewCommand<ProfileViewState>("onToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileViewState) {
            view.onToast(this.strRes, this.toastLength)
        }
    }
}
