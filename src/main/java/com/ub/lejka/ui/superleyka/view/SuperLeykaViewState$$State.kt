/*
 * Moxy view state for the SuperLeyka screen: it stands in front of every attached
 * SuperLeykaViewState and records each call as a ViewCommand before passing it on. Each interface
 * method builds its matching inner command, hands it to viewCommands.beforeApply so the strategy
 * can update the queue, calls the same method on every attached view, then calls afterApply. The
 * queue is the state shared with views that attach later, which replay it. Each command carries
 * its method name as a tag and the strategy class that decides whether it is kept, replaced or
 * dropped after one run.
 */
package com.ub.lejka.ui.superleyka.view

import com.ub.lejka.di.services.api.responses.CashBackSubscription
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The views collection and viewCommands queue used by every method come from MvpViewState; this
 * class adds no fields of its own.
 */
class `SuperLeykaViewState$$State` : MvpViewState<SuperLeykaViewState>(),
    SuperLeykaViewState {

    /**
     * Runs the same four steps as every override below: build the command, beforeApply, deliver to
     * the attached views, afterApply.
     */
    override fun showSubscriptionsFragment() {
        val command = ShowSubscriptionsFragmentCommand()
        // Queueing happens before the attached-view check, so a call made while no view is
        // attached is still recorded and applied when a view attaches.
        viewCommands.beforeApply(command)

        // With no attached view the method returns before afterApply, so a one-execution command
        // stays queued and runs once on the next attach, instead of being removed unseen.
        if (hasNotView()) return

        // Every attached view gets the call directly here; the queued copy is for views that
        // attach later.
        for (state in views) {
            state.showSubscriptionsFragment()
        }

        // For the AddToEndSingle commands in this file nothing changes here; for OneExecutionState
        // commands this step removes the entry that was just delivered.
        viewCommands.afterApply(command)
    }

    override fun showSubscriptionDetailFragment() {
        val command = ShowSubscriptionDetailFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (state in views) {
            state.showSubscriptionDetailFragment()
        }

        viewCommands.afterApply(command)
    }

    override fun openTerms() {
        val command = OpenTermsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (state in views) {
            state.openTerms()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The pay-form URL is held in a one-execution command, so it reaches a view once, either now
     * or on the first attach, and is not replayed after that.
     */
    override fun onOpenPayActivity(formUrl: String) {
        val command = OnOpenPayActivityCommand(formUrl)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (state in views) {
            state.onOpenPayActivity(formUrl)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The merchant id and gateway pair travels with the command, so a delayed attach still
     * receives the values from this call.
     */
    override fun onOpenGooglePay(merchantId: String, gateway: String) {
        val command = OnOpenGooglePayCommand(merchantId, gateway)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (state in views) {
            state.onOpenGooglePay(merchantId, gateway)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the list reference it was given and makes no copy here, so a replay shows
     * the list's contents at replay time, not at call time.
     */
    override fun setCashBackSubscriptionsList(arrayList: ArrayList<CashBackSubscription>) {
        val command = SetCashBackSubscriptionsListCommand(arrayList)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (state in views) {
            state.setCashBackSubscriptionsList(arrayList)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingle, a second call replaces the earlier UpdateSubscriptionsScreensCommand
     * in the queue, so only the last list is replayed.
     */
    override fun updateSubscriptionsScreens(list: ArrayList<CashBackSubscription>) {
        val command = UpdateSubscriptionsScreensCommand(list)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (state in views) {
            state.updateSubscriptionsScreens(list)
        }

        viewCommands.afterApply(command)
    }

    override fun showPaymentVerifyDialog() {
        val command = ShowPaymentVerifyDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (state in views) {
            state.showPaymentVerifyDialog()
        }

        viewCommands.afterApply(command)
    }

    override fun showResubscribeSuccessDialog() {
        val command = ShowResubscribeSuccessDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (state in views) {
            state.showResubscribeSuccessDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The queued command holds positiveAction, so the lambda and whatever it captures stay
     * referenced until a newer command of this class replaces it.
     */
    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (state in views) {
            state.onShowAlertDialog(message, isCancelable, positiveAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This overload uses its own command class, OnShowAlertDialog1Command, even though the tag
     * matches the String overload, so each overload keeps its own latest entry.
     */
    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (state in views) {
            state.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The show and hide progress commands are separate classes, so both can sit in the queue at
     * once; on attach they replay in queue order.
     */
    override fun onShowProgressBar() {
        val command = OnShowProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (state in views) {
            state.onShowProgressBar()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Because show and hide are queued independently, the later of the two in the queue decides
     * what a reattached view ends with.
     */
    override fun onHideProgressBar() {
        val command = OnHideProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (state in views) {
            state.onHideProgressBar()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both callbacks are stored in the command and passed unchanged to each view, so a replayed
     * option dialog runs the same actions as the original.
     */
    override fun onShowOptionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        val command = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (state in views) {
            state.onShowOptionDialog(message, positiveAction, negativeAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Logout is queued with AddToEndSingle here, so it is replayed on every reattach until a newer
     * OnLogoutCommand replaces it.
     */
    override fun onLogout() {
        val command = OnLogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (state in views) {
            state.onLogout()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The string resource id and the toast length are both kept; with AddToEndSingle, a view that
     * attaches later sees the most recent toast again.
     */
    override fun onToast(strRes: Int, toastLength: Int) {
        val command = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (state in views) {
            state.onToast(strRes, toastLength)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command's apply is what the view state calls when replaying the queue to a newly
     * attached view.
     */
    inner class ShowSubscriptionsFragmentCommand:
        ViewCommand<SuperLeykaViewState>("showSubscriptionsFragment", AddToEndSingleStrategy::class.java) {

        override fun apply(state: SuperLeykaViewState) {
            state.showSubscriptionsFragment()
        }

    }

    inner class ShowSubscriptionDetailFragmentCommand:
        ViewCommand<SuperLeykaViewState>("showSubscriptionDetailFragment", AddToEndSingleStrategy::class.java) {

        override fun apply(state: SuperLeykaViewState) {
            state.showSubscriptionDetailFragment()
        }

    }

    /**
     * OneExecutionStateStrategy keeps this command only until it has been applied once, matching
     * the interface's annotation for openTerms.
     */
    inner class OpenTermsCommand:
        ViewCommand<SuperLeykaViewState>("openTerms", OneExecutionStateStrategy::class.java) {

        override fun apply(state: SuperLeykaViewState) {
            state.openTerms()
        }

    }

    /**
     * The form URL is a val on the command, so the exact string passed to onOpenPayActivity is the
     * one replayed.
     */
    inner class OnOpenPayActivityCommand(val formUrl: String):
        ViewCommand<SuperLeykaViewState>("onOpenPayActivity", OneExecutionStateStrategy::class.java) {

        override fun apply(state: SuperLeykaViewState) {
            state.onOpenPayActivity(formUrl)
        }

    }

    inner class OnOpenGooglePayCommand(val merchantId: String, val gateway: String):
        ViewCommand<SuperLeykaViewState>("onOpenGooglePay", OneExecutionStateStrategy::class.java) {

        override fun apply(state: SuperLeykaViewState) {
            state.onOpenGooglePay(merchantId, gateway)
        }

    }

    /**
     * The tag string names the interface method; the strategy class, not the tag, decides how
     * entries are replaced.
     */
    inner class SetCashBackSubscriptionsListCommand(val arrayList: ArrayList<CashBackSubscription>):
        ViewCommand<SuperLeykaViewState>("setCashBackSubscriptionsList", AddToEndSingleStrategy::class.java) {

        override fun apply(state: SuperLeykaViewState) {
            state.setCashBackSubscriptionsList(arrayList)
        }

    }

    inner class UpdateSubscriptionsScreensCommand(val list: ArrayList<CashBackSubscription>):
        ViewCommand<SuperLeykaViewState>("updateSubscriptionsScreens", AddToEndSingleStrategy::class.java) {

        override fun apply(state: SuperLeykaViewState) {
            state.updateSubscriptionsScreens(list)
        }

    }

    inner class ShowPaymentVerifyDialogCommand:
        ViewCommand<SuperLeykaViewState>("showPaymentVerifyDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(state: SuperLeykaViewState) {
            state.showPaymentVerifyDialog()
        }

    }

    inner class ShowResubscribeSuccessDialogCommand:
        ViewCommand<SuperLeykaViewState>("showResubscribeSuccessDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(state: SuperLeykaViewState) {
            state.showResubscribeSuccessDialog()
        }

    }

    /**
     * This command and OnShowAlertDialog1Command share the tag "onShowAlertDialog" but are
     * distinct classes, and the strategy compares by class.
     */
    inner class OnShowAlertDialogCommand(val message: String, val isCancelable: Boolean, val positiveAction: () -> Unit):
        ViewCommand<SuperLeykaViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(state: SuperLeykaViewState) {
            state.onShowAlertDialog(message, isCancelable, positiveAction)
        }

    }

    /**
     * The string resource id is stored as an Int and resolved by the view when apply runs, not
     * when the command is built.
     */
    inner class OnShowAlertDialog1Command(val strRes: Int, val isCancelable: Boolean, val positiveAction: () -> Unit):
        ViewCommand<SuperLeykaViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(state: SuperLeykaViewState) {
            state.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }

    }

    inner class OnShowProgressBarCommand:
        ViewCommand<SuperLeykaViewState>("onShowProgressBar", AddToEndSingleStrategy::class.java) {

        override fun apply(state: SuperLeykaViewState) {
            state.onShowProgressBar()
        }

    }

    inner class OnHideProgressBarCommand:
        ViewCommand<SuperLeykaViewState>("onHideProgressBar", AddToEndSingleStrategy::class.java) {

        override fun apply(state: SuperLeykaViewState) {
            state.onHideProgressBar()
        }

    }

    inner class OnShowOptionDialogCommand(val message: String, val positiveAction: () -> Unit, val negativeAction: () -> Unit):
        ViewCommand<SuperLeykaViewState>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(state: SuperLeykaViewState) {
            state.onShowOptionDialog(message, positiveAction, negativeAction)
        }

    }

    inner class OnLogoutCommand:
        ViewCommand<SuperLeykaViewState>("onLogout", AddToEndSingleStrategy::class.java) {

        override fun apply(state: SuperLeykaViewState) {
            state.onLogout()
        }

    }

    /**
     * Both Int arguments are passed to the view as given; this command does not check them.
     */
    inner class OnToastCommand(val strRes: Int, val toastLength: Int):
        ViewCommand<SuperLeykaViewState>("onToast", AddToEndSingleStrategy::class.java) {

        override fun apply(state: SuperLeykaViewState) {
            state.onToast(strRes, toastLength)
        }

    }

}
