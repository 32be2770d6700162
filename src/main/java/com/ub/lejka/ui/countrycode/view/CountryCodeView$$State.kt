/*
 * Records each view call as a command and forwards it to every attached view, so a view that
 * attaches later is replayed the remembered calls. Each public method builds a command and hands
 * it to the queue's beforeApply. It returns early when no view is attached; otherwise it calls the
 * method on all views and then afterApply. Every command uses AddToEndSingleStrategy, which keeps
 * only the newest command of each class in the queue.
 */
package com.ub.lejka.ui.countrycode.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `CountryCodeView$$State` : MvpViewState<CountryCodeView>(), CountryCodeView {

    /**
     * Wraps onUpdateCountryList so the queue can replay it; its apply is what a reattaching view
     * receives.
     */
    inner class OnUpdateCountryListCommand :
        ViewCommand<CountryCodeView>("onUpdateCountryList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CountryCodeView) {
            view.onUpdateCountryList()
        }
    }

    override fun onUpdateCountryList() {
        val command = OnUpdateCountryListCommand()
        // Queueing comes before the no-view check, so the call is remembered while no view is
        // attached and replayed on the next attach.
        viewCommands.beforeApply(command)
        if (hasNotView()) return


        for (view in views) {
            view.onUpdateCountryList()
        }

        // Gives the strategy a chance to adjust the queue after the views have run the command.
        viewCommands.afterApply(command)
    }

    inner class OnCancelCommand :
        ViewCommand<CountryCodeView>("onCancel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CountryCodeView) {
            view.onCancel()
        }
    }

    /**
     * Follows the same queue-then-forward order as onUpdateCountryList; a later cancel replaces an
     * earlier queued cancel.
     */
    override fun onCancel() {
        val command = OnCancelCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return


        for (view in views) {
            view.onCancel()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Captures the message, cancel flag and positive callback, so a replayed dialog shows the same
     * text and runs the same action.
     */
    inner class OnShowAlertDialogCommand(val message: String, val isCancelable: Boolean, val positiveAction: () -> Unit) :
        ViewCommand<CountryCodeView>(
            "onShowAlertDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: CountryCodeView) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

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
     * This is the resource overload of the alert command. It shares the tag with the string
     * version but is a separate class, so a queued string alert and a queued resource alert can
     * both remain.
     */
    inner class OnShowAlertDialog1Command(val strRes: Int, val isCancelable: Boolean, val positiveAction: () -> Unit) :
        ViewCommand<CountryCodeView>(
            "onShowAlertDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: CountryCodeView) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return


        for (view in views) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }

        viewCommands.afterApply(command)
    }

    inner class OnShowProgressBarCommand :
        ViewCommand<CountryCodeView>("onShowProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CountryCodeView) {
            view.onShowProgressBar()
        }
    }

    /**
     * Show and hide are separate classes, so both stay queued in the order they were last issued.
     * For example, show then hide replays as show, hide, which leaves the bar hidden.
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

    inner class OnHideProgressBarCommand :
        ViewCommand<CountryCodeView>("onHideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CountryCodeView) {
            view.onHideProgressBar()
        }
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

    /**
     * Holds both callbacks, so a replayed option dialog keeps its positive and negative actions.
     */
    inner class OnShowOptionDialogCommand(
        val message: String,
        val positiveAction: () -> Unit,
        val negativeAction: () -> Unit
    ) :
        ViewCommand<CountryCodeView>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CountryCodeView) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }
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

    inner class OnLogoutCommand :
        ViewCommand<CountryCodeView>("onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CountryCodeView) {
            view.onLogout()
        }
    }

    /**
     * Queued like the other commands, so a logout issued with no view attached still reaches the
     * next attached view.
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

    inner class OnToastCommand(val strRes: Int, val toastLength: Int) :
        ViewCommand<CountryCodeView>("onToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CountryCodeView) {
            view.onToast(strRes, toastLength)
        }
    }

    /**
     * Also queued under AddToEndSingleStrategy, so a view that attaches later is shown the most
     * recent toast again.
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
}
