/*
 * Queues and forwards the promo-code screen's view calls, which switch between a list fragment and
 * a coupon details fragment and show dialogs, progress, toasts and logout. Each override builds a
 * command, lets its strategy update the stored queue and, if any view is attached, calls the same
 * method on each one before afterApply. Every command here uses AddToEndSingleStrategy. Each call
 * is therefore kept and replayed through apply() to a view that attaches later, and a newer call
 * replaces the queued one of the same class.
 */
package com.ub.lejka.ui.promocode.views

import com.ub.lejka.di.services.api.responses.coupon.Coupon
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `PromocodeViewState$$State` : MvpViewState<PromocodeViewState>(), PromocodeViewState {

    /**
     * Example: attachListFragment, then details for coupon A, then details for coupon B leaves
     * [list, details(B)]; a reattaching view gets the list fragment and then B's details.
     */
    override fun attachListFragment() {
        val command = AttachListFragmentCommand()
        // Runs first so the call is queued even when no view is attached.
        viewCommands.beforeApply(command)
        // With no view, nothing is delivered now, but the queued command will be replayed on
        // attach.
        if (hasNotView()) {
            return
        }
        for (i in views) {
            i.attachListFragment()
        }
        // Only reached after the views have received the call directly.
        viewCommands.afterApply(command)
    }

    /**
     * Calling attachListFragment after this moves the list command to the end, so replay ends on
     * the list fragment.
     */
    override fun attachPromocodeDetailsFragment(coupon: Coupon) {
        val command = AttachPromocodeDetailsFragmentCommand(coupon)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (i in views) {
            i.attachPromocodeDetailsFragment(coupon)
        }
        viewCommands.afterApply(command)
    }

    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (i in views) {
            i.onShowAlertDialog(message, isCancelable, positiveAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This is the dialog overload for a string resource. Its command class name carries a 1 to set
     * it apart from the String overload's class.
     */
    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (i in views) {
            i.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Example: show, hide, show leaves [hide, show], so a view that attaches late ends with the
     * progress bar visible.
     */
    override fun onShowProgressBar() {
        val command = OnShowProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (i in views) {
            i.onShowProgressBar()
        }
        viewCommands.afterApply(command)
    }

    override fun onHideProgressBar() {
        val command = OnHideProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (i in views) {
            i.onHideProgressBar()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both actions stay held by the queued command until a newer option dialog replaces it.
     */
    override fun onShowOptionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        val command = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (i in views) {
            i.onShowOptionDialog(message, positiveAction, negativeAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued like the rest, so logout is also replayed to a view that attaches after the call.
     */
    override fun onLogout() {
        val command = OnLogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (i in views) {
            i.onLogout()
        }
        viewCommands.afterApply(command)
    }

    override fun onToast(strRes: Int, toastLength: Int) {
        val command = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (i in views) {
            i.onToast(strRes, toastLength)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries no data; apply() repeats the switch on the restored view.
     */
    inner class AttachListFragmentCommand : ViewCommand<PromocodeViewState>(
        "attachListFragment",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: PromocodeViewState) {
            viewState.attachListFragment()
        }
    }

    /**
     * Holds the coupon so that replay opens the same coupon's details.
     */
    inner class AttachPromocodeDetailsFragmentCommand(
        val coupon: Coupon
    ) : ViewCommand<PromocodeViewState>(
        "attachPromocodeDetailsFragment",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: PromocodeViewState) {
            viewState.attachPromocodeDetailsFragment(coupon)
        }
    }

    inner class OnShowAlertDialogCommand(
        val message: String,
        val isCancelable: Boolean,
        val positiveAction: () -> Unit
    ) : ViewCommand<PromocodeViewState>(
        "onShowAlertDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: PromocodeViewState) {
            viewState.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    inner class OnShowAlertDialog1Command(
        val strRes: Int,
        val isCancelable: Boolean,
        val positiveAction: () -> Unit
    ) : ViewCommand<PromocodeViewState>(
        "onShowAlertDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: PromocodeViewState) {
            viewState.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    inner class OnShowProgressBarCommand : ViewCommand<PromocodeViewState>(
        "onShowProgressBar",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: PromocodeViewState) {
            viewState.onShowProgressBar()
        }
    }

    inner class OnHideProgressBarCommand : ViewCommand<PromocodeViewState>(
        "onHideProgressBar",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: PromocodeViewState) {
            viewState.onHideProgressBar()
        }
    }

    inner class OnShowOptionDialogCommand(
        val message: String,
        val positiveAction: () -> Unit,
        val negativeAction: () -> Unit
    ) : ViewCommand<PromocodeViewState>(
        "onShowOptionDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: PromocodeViewState) {
            viewState.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    inner class OnLogoutCommand : ViewCommand<PromocodeViewState>(
        "onLogout",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: PromocodeViewState) {
            viewState.onLogout()
        }
    }

    /**
     * Holds the resource id and the length for replay.
     */
    inner class OnToastCommand(
        val strRes: Int,
        val toastLength: Int
    ) : ViewCommand<PromocodeViewState>(
        "onToast",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: PromocodeViewState) {
            viewState.onToast(strRes, toastLength)
        }
    }
}
