/*
 * Records every call made on BannerViewState as a command object and forwards it to each attached
 * view, so a presenter can call view methods even while no view is attached. Each override builds
 * a command holding its arguments and lets viewCommands queue it by the command's strategy. If no
 * view is attached it stops there; otherwise it calls the same method on every attached view, then
 * lets viewCommands update its queue. Commands with AddToEndSingleStrategy stay queued and are
 * replayed to a view that attaches later. OneExecutionStateStrategy commands are dropped once
 * delivered. The inner command classes hold the arguments and replay the call through apply.
 */
package com.ub.lejka.ui.coupon.views

import android.content.Intent
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `BannerViewState$$State`: MvpViewState<BannerViewState>(), BannerViewState {
    /**
     * Every override follows these four steps. beforeApply must run first so the call is stored
     * even when no view exists. The early return skips afterApply, so a queued command waits until
     * a view attaches and then reaches it through apply.
     */
    override fun installObserv() {
        val command = InstallObservCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        // views may hold more than one attached view, and each one receives the call with the same
        // arguments.
        for (view in views) {
            view.installObserv()
        }

        // afterApply runs only after delivery; for a one-execution command, this is the step where
        // it leaves the queue.
        viewCommands.afterApply(command)
    }

    /**
     * A newer title replaces the earlier queued SetTitleBannerCommand, so a reattached view
     * receives only the latest title.
     */
    override fun setTitleBanner(title: String) {
        val command = SetTitleBannerCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setTitleBanner(title)
        }

        viewCommands.afterApply(command)
    }

    override fun setDescriptionBanner(description: String) {
        val command = SetDescriptionBannerCommand(description)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setDescriptionBanner(description)
        }

        viewCommands.afterApply(command)
    }

    /**
     * visibles is passed through unchanged, and the queued command keeps the last value for
     * replay.
     */
    override fun setIsVisibleBtn(visibles: Int) {
        val command = SetIsVisibleBtnCommand(visibles)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setIsVisibleBtn(visibles)
        }

        viewCommands.afterApply(command)
    }

    override fun offerAcceptedTextVisibility(visible: Int) {
        val command = OfferAcceptedTextVisibilityCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.offerAcceptedTextVisibility(visible)
        }

        viewCommands.afterApply(command)
    }

    override fun setTextBtn(text: String) {
        val command = SetTextBtnCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setTextBtn(text)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A null url is stored and replayed as null; this class does not check it.
     */
    override fun installMainBannerImage(url: String?) {
        val command = InstallMainBannerImageCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.installMainBannerImage(url)
        }

        viewCommands.afterApply(command)
    }

    /**
     * If no view is attached, the Intent waits in the queue and is delivered to the first view
     * that attaches, and to no view after that.
     */
    override fun openUrlToBrowser(uri: Intent) {
        val command = OpenUrlToBrowserCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openUrlToBrowser(uri)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Delivered at most once, like openUrlToBrowser, so a view that attaches later does not reopen
     * the invite screen.
     */
    override fun onOpenInviteFriend() {
        val command = OnOpenInviteFriendCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onOpenInviteFriend()
        }

        viewCommands.afterApply(command)
    }

    override fun showAuthDialog() {
        val command = ShowAuthDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAuthDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * positiveAction is captured in the command, so a replay hands the same lambda object to the
     * newly attached view.
     */
    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This overload takes a string resource id and is wrapped in OnShowAlertDialog1Command, a
     * separate class from the message overload.
     */
    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate commands, so both can be queued at once. For example,
     * onShowProgressBar followed by onHideProgressBar leaves both in the queue. A view that
     * attaches afterwards replays show, then hide, and ends with the bar hidden.
     */
    override fun onShowProgressBar() {
        val command = OnShowProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onShowProgressBar()
        }

        viewCommands.afterApply(command)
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

    override fun onShowOptionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        val command = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued with AddToEndSingleStrategy, so a view attaching after this call receives onLogout
     * again on replay.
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
     * The last toast stays queued under AddToEndSingleStrategy and is shown again to a view that
     * attaches later.
     */
    override fun onToast(strRes: Int, toastLength: Int) {
        val command = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onToast(strRes, toastLength)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command class stores the call's arguments. The string is the command's tag, and the
     * strategy class decides how viewCommands queues the command. apply is what replays the call
     * on a view.
     */
    inner class InstallObservCommand : ViewCommand<BannerViewState>("installObserv", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BannerViewState) {
            view.installObserv()
        }
    }

    inner class SetTitleBannerCommand(val title: String) : ViewCommand<BannerViewState>("setTitleBanner", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BannerViewState) {
            view.setTitleBanner(title)
        }
    }

    inner class SetDescriptionBannerCommand(val description: String) : ViewCommand<BannerViewState>("setDescriptionBanner", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BannerViewState) {
            view.setDescriptionBanner(description)
        }
    }

    inner class SetIsVisibleBtnCommand(val visibles: Int) : ViewCommand<BannerViewState>("setIsVisibleBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BannerViewState) {
            view.setIsVisibleBtn(visibles)
        }
    }

    inner class OfferAcceptedTextVisibilityCommand(val visible: Int) : ViewCommand<BannerViewState>("offerAcceptedTextVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BannerViewState) {
            view.offerAcceptedTextVisibility(visible)
        }
    }

    inner class SetTextBtnCommand(val text: String) : ViewCommand<BannerViewState>("setTextBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BannerViewState) {
            view.setTextBtn(text)
        }
    }

    inner class InstallMainBannerImageCommand(val url: String?) : ViewCommand<BannerViewState>("installMainBannerImage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BannerViewState) {
            view.installMainBannerImage(url)
        }
    }

    /**
     * With OneExecutionStateStrategy, the command is removed from the queue once it has been
     * applied to a view.
     */
    inner class OpenUrlToBrowserCommand(val uri: Intent) : ViewCommand<BannerViewState>("openUrlToBrowser", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BannerViewState) {
            view.openUrlToBrowser(uri)
        }
    }

    inner class OnOpenInviteFriendCommand : ViewCommand<BannerViewState>("onOpenInviteFriend", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BannerViewState) {
            view.onOpenInviteFriend()
        }
    }

    inner class ShowAuthDialogCommand : ViewCommand<BannerViewState>("showAuthDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BannerViewState) {
            view.showAuthDialog()
        }
    }

    inner class OnShowAlertDialogCommand(val message: String, val isCancelable: Boolean, val positiveAction: () -> Unit) : ViewCommand<BannerViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BannerViewState) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    /**
     * Carries the same tag string as OnShowAlertDialogCommand, but it is a distinct class that
     * holds a resource id instead of a message.
     */
    inner class OnShowAlertDialog1Command(val strRes: Int, val isCancelable: Boolean, val positiveAction: () -> Unit) : ViewCommand<BannerViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BannerViewState) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    inner class OnShowProgressBarCommand : ViewCommand<BannerViewState>("onShowProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BannerViewState) {
            view.onShowProgressBar()
        }
    }

    inner class OnHideProgressBarCommand : ViewCommand<BannerViewState>("onHideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BannerViewState) {
            view.onHideProgressBar()
        }
    }

    inner class OnShowOptionDialogCommand(val message: String, val positiveAction: () -> Unit, val negativeAction: () -> Unit) : ViewCommand<BannerViewState>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BannerViewState) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    inner class OnLogoutCommand : ViewCommand<BannerViewState>("onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BannerViewState) {
            view.onLogout()
        }
    }

    /**
     * Stores strRes and toastLength exactly as given; neither value is checked here.
     */
    inner class OnToastCommand(val strRes: Int, val toastLength: Int) : ViewCommand<BannerViewState>("onToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BannerViewState) {
            view.onToast(strRes, toastLength)
        }
    }
}
