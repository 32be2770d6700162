/*
 * Records each call made on the coupons screen's view interface as a command in a Moxy view-state
 * queue, and forwards the call to any attached views. Each public method builds a command holding
 * its arguments and passes it to viewCommands.beforeApply. If no view is attached, it returns
 * there. Otherwise it calls the same method on every attached view and then calls afterApply. The
 * nested command classes keep those arguments so that apply can replay the call on a view that
 * attaches later. Every command uses AddToEndSingleStrategy, so the queue keeps at most one copy
 * of each command, and the newest copy goes to the end.
 */
package com.ub.lejka.ui.coupon.views

import androidx.annotation.StringRes
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `CouponsViewState$$State` : MvpViewState<CouponsViewState>(), CouponsViewState {
    override fun showDialogDescriptionCoupon() {
        val showDialogDescriptionCouponCommand = ShowDialogDescriptionCouponCommand()
        // The command is queued before the view check, so it is kept even when no view is attached
        // and can be replayed once one attaches.
        viewCommands.beforeApply(showDialogDescriptionCouponCommand)

        // With no attached view, the method stops here and the queued command waits for replay;
        // afterApply is skipped in that case.
        if (hasNotView()) return

        for (view in views) {
            view.showDialogDescriptionCoupon()
        }

        viewCommands.afterApply(showDialogDescriptionCouponCommand)
    }

    override fun installAdapter() {
        val installAdapterCommand = InstallAdapterCommand()
        viewCommands.beforeApply(installAdapterCommand)

        if (hasNotView()) return

        for (view in views) {
            view.installAdapter()
        }

        viewCommands.afterApply(installAdapterCommand)
    }

    /**
     * The positiveAction lambda is stored in the queued command, so it stays reachable for as long
     * as that command remains in the queue.
     */
    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        val onShowAlertDialogCommand = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        viewCommands.beforeApply(onShowAlertDialogCommand)

        if (hasNotView()) return

        for (view in views) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }

        viewCommands.afterApply(onShowAlertDialogCommand)
    }

    /**
     * The resource-id overload has its own command class even though its tag matches the String
     * overload.
     */
    override fun onShowAlertDialog(@StringRes strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        val onShowAlertDialog1Command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(onShowAlertDialog1Command)

        if (hasNotView()) return

        for (view in views) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }

        viewCommands.afterApply(onShowAlertDialog1Command)
    }

    override fun onShowProgressBar() {
        val onShowProgressBarCommand = OnShowProgressBarCommand()
        viewCommands.beforeApply(onShowProgressBarCommand)

        if (hasNotView()) return

        for (view in views) {
            view.onShowProgressBar()
        }

        viewCommands.afterApply(onShowProgressBarCommand)
    }

    /**
     * Show and hide are separate commands whose order in the queue follows the latest calls. For
     * example, show, hide, show leaves the queue as [hide, show], so a replay ends with the
     * progress bar shown.
     */
    override fun onHideProgressBar() {
        val onHideProgressBarCommand = OnHideProgressBarCommand()
        viewCommands.beforeApply(onHideProgressBarCommand)

        if (hasNotView()) return

        for (view in views) {
            view.onHideProgressBar()
        }

        viewCommands.afterApply(onHideProgressBarCommand)
    }

    override fun onShowOptionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        val onShowOptionDialogCommand = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(onShowOptionDialogCommand)

        if (hasNotView()) return

        for (view in views) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }

        viewCommands.afterApply(onShowOptionDialogCommand)
    }

    override fun onLogout() {
        val onLogoutCommand = OnLogoutCommand()
        viewCommands.beforeApply(onLogoutCommand)

        if (hasNotView()) return

        for (view in views) {
            view.onLogout()
        }

        viewCommands.afterApply(onLogoutCommand)
    }

    /**
     * Like every command here, the toast stays queued, so a view that attaches later receives it
     * through replay.
     */
    override fun onToast(@StringRes strRes: Int, toastLength: Int) {
        val onToastCommand = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(onToastCommand)

        if (hasNotView()) return

        for (view in views) {
            view.onToast(strRes, toastLength)
        }

        viewCommands.afterApply(onToastCommand)
    }

    /**
     * The string passed to ViewCommand is the command's tag; apply repeats the original call on
     * the view given to it during replay.
     */
    inner class ShowDialogDescriptionCouponCommand : ViewCommand<CouponsViewState>("showDialogDescriptionCoupon", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CouponsViewState) {
            view.showDialogDescriptionCoupon()
        }
    }

    inner class InstallAdapterCommand : ViewCommand<CouponsViewState>("installAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CouponsViewState) {
            view.installAdapter()
        }
    }

    /**
     * The constructor properties hold the original arguments unchanged so that apply can pass the
     * same values again.
     */
    inner class OnShowAlertDialogCommand(val message : String, val isCancelable : Boolean, val positiveAction : () -> Unit) : ViewCommand<CouponsViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CouponsViewState) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    inner class OnShowAlertDialog1Command(val strRes : Int, val isCancelable : Boolean, val positiveAction : () -> Unit) : ViewCommand<CouponsViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CouponsViewState) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    inner class OnShowProgressBarCommand : ViewCommand<CouponsViewState>("onShowProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CouponsViewState) {
            view.onShowProgressBar()
        }
    }

    inner class OnHideProgressBarCommand : ViewCommand<CouponsViewState>("onHideProgressBar", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CouponsViewState) {
            view.onHideProgressBar()
        }
    }

    inner class OnShowOptionDialogCommand(val message : String, val positiveAction : () -> Unit, val negativeAction : () -> Unit) : ViewCommand<CouponsViewState>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CouponsViewState) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    inner class OnLogoutCommand : ViewCommand<CouponsViewState>("onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CouponsViewState) {
            view.onLogout()
        }
    }

    /**
     * The resource id and toast length are both kept, so a replayed toast uses the same text and
     * duration.
     */
    inner class OnToastCommand(val strRes : Int, val toastLength : Int) : ViewCommand<CouponsViewState>("onToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CouponsViewState) {
            view.onToast(strRes, toastLength)
        }
    }
}
