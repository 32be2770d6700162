/*
 * Queues calls to the coupons screen view and forwards them, covering both its own four methods
 * and those inherited through BaseView. Each method wraps its arguments in an inner command, hands
 * it to viewCommands.beforeApply, returns early if no view is attached, calls the method on every
 * attached view and then calls afterApply. Commands using AddToEndSingleStrategy stay queued and
 * are replayed to each view that attaches; the one using SkipStrategy is not kept.
 */
package com.ub.lejka.ui.coupon.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * In each method the loop variable state is an attached view, not a saved state object.
 */
class `CouponsViewActivityState$$State`: MvpViewState<CouponsViewActivityState>(), CouponsViewActivityState {

    override fun installPager() {
        val installPagerCommand = InstallPagerCommand()
        viewCommands.beforeApply(installPagerCommand)

        // Returning here leaves an AddToEndSingleStrategy command queued, so a view that attaches
        // later still runs installPager.
        if (hasNotView()) return

        for (state in views) {
            state.installPager()
        }

        viewCommands.afterApply(installPagerCommand)
    }

    override fun selectPagerMy() {
        val selectPagerMyCommand = SelectPagerMyCommand()
        viewCommands.beforeApply(selectPagerMyCommand)

        if (hasNotView()) return

        for (state in views) {
            state.selectPagerMy()
        }

        viewCommands.afterApply(selectPagerMyCommand)
    }

    override fun showNotificationSpecial() {
        val showNotificationSpecialCommand = ShowNotificationSpecialCommand()
        // Under SkipStrategy beforeApply keeps nothing, so if no view is attached when this is
        // called, the notification is dropped and never shown later.
        viewCommands.beforeApply(showNotificationSpecialCommand)

        if (hasNotView()) return

        for (state in views) {
            state.showNotificationSpecial()
        }

        viewCommands.afterApply(showNotificationSpecialCommand)
    }

    override fun installObserv() {
        val installObservCommand = InstallObservCommand()
        viewCommands.beforeApply(installObservCommand)

        if (hasNotView()) return

        for (state in views) {
            state.installObserv()
        }

        viewCommands.afterApply(installObservCommand)
    }

    // commands
    inner class InstallPagerCommand: ViewCommand<CouponsViewActivityState>("installPager", AddToEndSingleStrategy::class.java) {
        override fun apply(state: CouponsViewActivityState) {
            state.installPager()
        }
    }

    inner class SelectPagerMyCommand: ViewCommand<CouponsViewActivityState>("selectPagerMy", AddToEndSingleStrategy::class.java) {
        override fun apply(state: CouponsViewActivityState) {
            state.selectPagerMy()
        }
    }

    /**
     * Passing SkipStrategy here, where its sibling commands pass AddToEndSingleStrategy, is what
     * keeps this command out of the replay queue.
     */
    inner class ShowNotificationSpecialCommand: ViewCommand<CouponsViewActivityState>("showNotificationSpecial", SkipStrategy::class.java) {
        override fun apply(state: CouponsViewActivityState) {
            state.showNotificationSpecial()
        }
    }

    inner class InstallObservCommand: ViewCommand<CouponsViewActivityState>("installObserv", AddToEndSingleStrategy::class.java) {
        override fun apply(state: CouponsViewActivityState) {
            state.installObserv()
        }
    }

    /**
     * The positiveAction lambda is stored in the queued command and handed unchanged to each view
     * on replay, so it runs against whatever it captured at call time.
     */
    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        val onShowAlertDialogCommand = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        viewCommands.beforeApply(onShowAlertDialogCommand)

        if (hasNotView()) return

        for (state in views) {
            state.onShowAlertDialog(message, isCancelable, positiveAction)
        }

        viewCommands.afterApply(onShowAlertDialogCommand)
    }

 inner class OnShowAlertDialogCommand(val message: String, val isCancelable: Boolean,val positiveAction: () -> (Unit)): ViewCommand<CouponsViewActivityState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
     override fun apply(state: CouponsViewActivityState) {
        state.onShowAlertDialog(message, isCancelable, positiveAction)
    }
}

    /**
     * This overload takes a string resource id instead of text, and it builds
     * OnShowAlertDialog1Command so that each overload has its own command class.
     */
    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        val onShowAlertDialogCommand = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(onShowAlertDialogCommand)

        if (hasNotView()) return

        for (state in views) {
            state.onShowAlertDialog(strRes,isCancelable, positiveAction)
        }

        viewCommands.afterApply(onShowAlertDialogCommand)
    }

 /**
  * Both alert commands share the tag onShowAlertDialog but are separate classes.
  * AddToEndSingleStrategy replaces by command class, so a queued text alert and a queued resource
  * alert can both remain.
  */
 inner class OnShowAlertDialog1Command(val strRes: Int, val isCancelable: Boolean,val positiveAction: () -> (Unit)): ViewCommand<CouponsViewActivityState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
     override fun apply(state: CouponsViewActivityState) {
        state.onShowAlertDialog(strRes,isCancelable, positiveAction)
    }
}

    /**
     * Show and hide are separate command classes, so both can sit in the queue, and replay follows
     * their order. Example: show then hide queues show, hide, and an attaching view ends hidden. A
     * later show moves show to the end, so the view ends showing.
     */
    override fun onShowProgressBar() {
        val onShowProgressBarCommand = OnShowProgressBarCommand()
        viewCommands.beforeApply(onShowProgressBarCommand)

        if (hasNotView()) return

        for (state in views) {
            state.onShowProgressBar()
        }

        viewCommands.afterApply(onShowProgressBarCommand)
    }

 inner class OnShowProgressBarCommand : ViewCommand<CouponsViewActivityState>("onShowProgressBar", AddToEndSingleStrategy::class.java) {
     override fun apply(state: CouponsViewActivityState) {
        state.onShowProgressBar()
    }
}

    override fun onHideProgressBar() {
        val onHideProgressBarCommand = OnHideProgressBarCommand()
        viewCommands.beforeApply(onHideProgressBarCommand)

        if (hasNotView()) return

        for (state in views) {
            state.onHideProgressBar()
        }

        viewCommands.afterApply(onHideProgressBarCommand)
    }

 inner class OnHideProgressBarCommand : ViewCommand<CouponsViewActivityState>("onHideProgressBar", AddToEndSingleStrategy::class.java) {
     override fun apply(state: CouponsViewActivityState) {
        state.onHideProgressBar()
    }
}

    /**
     * Both callbacks are kept in the command and passed to every view that attaches later.
     */
    override fun onShowOptionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        val onShowOptionDialogCommand = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(onShowOptionDialogCommand)

        if (hasNotView()) return

        for (state in views) {
            state.onShowOptionDialog(message, positiveAction, negativeAction)
        }

        viewCommands.afterApply(onShowOptionDialogCommand)
    }

 inner class OnShowOptionDialogCommand(val message: String,val positiveAction: () -> (Unit), val negativeAction: () -> Unit): ViewCommand<CouponsViewActivityState>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {
     override fun apply(state: CouponsViewActivityState) {
        state.onShowOptionDialog(message, positiveAction, negativeAction)
    }
}

    /**
     * Like the other AddToEndSingleStrategy commands, onLogout stays queued after it runs, so each
     * view that attaches afterwards receives it again.
     */
    override fun onLogout() {
        val onLogoutCommand = OnLogoutCommand()
        viewCommands.beforeApply(onLogoutCommand)

        if (hasNotView()) return

        for (state in views) {
            state.onLogout()
        }

        viewCommands.afterApply(onLogoutCommand)
    }

 inner class OnLogoutCommand : ViewCommand<CouponsViewActivityState>("onLogout", AddToEndSingleStrategy::class.java) {
     override fun apply(state: CouponsViewActivityState) {
        state.onLogout()
    }
}

    /**
     * strRes and toastLength are forwarded as given. Because the command stays queued, a view that
     * attaches later shows the same toast again, and a newer onToast replaces only the older
     * queued toast.
     */
    override fun onToast(strRes: Int, toastLength: Int) {
        val onToastCommand = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(onToastCommand)

        if (hasNotView()) return

        for (state in views) {
            state.onToast(strRes, toastLength)
        }

        viewCommands.afterApply(onToastCommand)
    }

 inner class OnToastCommand(val strRes: Int, val toastLength: Int): ViewCommand<CouponsViewActivityState>("onToast", AddToEndSingleStrategy::class.java) {
     override fun apply(state: CouponsViewActivityState) {
        state.onToast(strRes, toastLength)
    }
}
}
