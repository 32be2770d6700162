/*
 * Moxy view state that stands between the rate presenter and its attached RateViewState views.
 * Each override wraps its arguments in an inner ViewCommand and passes it to
 * viewCommands.beforeApply, so the queue records it under AddToEndSingleStrategy. It then forwards
 * the call to every attached view and finally calls afterApply. Moxy replays the queued commands
 * into a view that attaches later, so a recreated view receives a command through its apply method
 * rather than through the override. Every method follows this same order.
 */
package com.ub.lejka.ui.rate.views

class `RateViewState$$State` : moxy.viewstate.MvpViewState<RateViewState>(), RateViewState {
    override fun onRated() {
        val command = OnRatedCommand()
        // Queuing comes before the view check, so the call is remembered even when no view is
        // attached; moving it below the return would lose commands issued while the screen is
        // detached.
        viewCommands.beforeApply(command)
        // With no attached view the method stops here, so afterApply is not reached for this
        // command; the queued entry is applied once a view attaches.
        if (hasNotView()) return
        for (view in views) {
            view.onRated()
        }
        // Runs only after every attached view has handled the call, letting the strategy act on
        // the queue after delivery.
        viewCommands.afterApply(command)
    }

    override fun onCloseActivityWithMessage() {
        val command = OnCloseActivityWithMessageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onCloseActivityWithMessage()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The two onShowAlertDialog overloads differ only in taking a literal message or a string
     * resource id, and each has its own command class.
     */
    override fun onShowAlertDialog(message: String, cancelable: Boolean, action: () -> Unit) {
        val command = OnShowAlertDialogCommand(message, cancelable, action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onShowAlertDialog(message, cancelable, action)
        }
        viewCommands.afterApply(command)
    }

    override fun onShowAlertDialog(messageRes: Int, cancelable: Boolean, action: () -> Unit) {
        // The resource-id overload uses OnShowAlertDialog1Command so its class name differs from
        // the String version's, although both commands carry the tag onShowAlertDialog.
        val command = OnShowAlertDialog1Command(messageRes, cancelable, action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onShowAlertDialog(messageRes, cancelable, action)
        }
        viewCommands.afterApply(command)
    }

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

    override fun onLogout() {
        val command = OnLogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onLogout()
        }
        viewCommands.afterApply(command)
    }

    override fun onToast(messageRes: Int, duration: Int) {
        val command = OnToastCommand(messageRes, duration)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onToast(messageRes, duration)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command stores the call's arguments and uses the method name as its tag, and
     * apply repeats the call on one view during replay.
     */
    inner class OnRatedCommand : moxy.viewstate.ViewCommand<RateViewState>("onRated", moxy.viewstate.strategy.AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RateViewState) {
            mvpView.onRated()
        }
    }

    inner class OnCloseActivityWithMessageCommand : moxy.viewstate.ViewCommand<RateViewState>("onCloseActivityWithMessage", moxy.viewstate.strategy.AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RateViewState) {
            mvpView.onCloseActivityWithMessage()
        }
    }

    /**
     * The action lambda is held by the queued command until the strategy drops it, so whatever the
     * lambda captures stays reachable for that long.
     */
    inner class OnShowAlertDialogCommand(val message: String, val isCancelable: Boolean, val positiveAction: () -> Unit, ) : moxy.viewstate.ViewCommand<RateViewState>("onShowAlertDialog", moxy.viewstate.strategy.AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RateViewState) {
            mvpView.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    inner class OnShowAlertDialog1Command(val strRes: Int, val isCancelable: Boolean, val positiveAction: () -> Unit, ) : moxy.viewstate.ViewCommand<RateViewState>("onShowAlertDialog", moxy.viewstate.strategy.AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RateViewState) {
            mvpView.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    inner class OnShowProgressBarCommand : moxy.viewstate.ViewCommand<RateViewState>("onShowProgressBar", moxy.viewstate.strategy.AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RateViewState) {
            mvpView.onShowProgressBar()
        }
    }

    inner class OnHideProgressBarCommand : moxy.viewstate.ViewCommand<RateViewState>("onHideProgressBar", moxy.viewstate.strategy.AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RateViewState) {
            mvpView.onHideProgressBar()
        }
    }

    inner class OnShowOptionDialogCommand(val message: String, val positiveAction: () -> Unit, val negativeAction: () -> Unit, ) : moxy.viewstate.ViewCommand<RateViewState>("onShowOptionDialog", moxy.viewstate.strategy.AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RateViewState) {
            mvpView.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    inner class OnLogoutCommand : moxy.viewstate.ViewCommand<RateViewState>("onLogout", moxy.viewstate.strategy.AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RateViewState) {
            mvpView.onLogout()
        }
    }

    /**
     * The fields keep the argument order of onToast, so toastLength is passed back as the duration
     * parameter.
     */
    inner class OnToastCommand(val strRes: Int, val toastLength: Int, ) : moxy.viewstate.ViewCommand<RateViewState>("onToast", moxy.viewstate.strategy.AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RateViewState) {
            mvpView.onToast(strRes, toastLength)
        }
    }
}
