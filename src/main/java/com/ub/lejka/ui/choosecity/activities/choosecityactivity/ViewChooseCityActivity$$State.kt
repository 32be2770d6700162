/*
 * Mirrors every ViewChooseCityActivity call through Moxy's view state, so calls made while no view
 * is attached are not lost. Each method builds a command object, queues it with beforeApply,
 * forwards the call to every attached view, and then calls afterApply. The queue is what a view
 * that attaches later receives in order. The inner command classes hold the call's arguments and
 * replay them through apply, and their strategy decides which queued commands survive.
 */
package com.ub.lejka.ui.choosecity.activities.choosecityactivity

import com.ub.lejka.ui.choosecity.adapters.ChooseCitiesAdapter
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Presenter code calls this object as if it were the view. It stands between the presenter and any
 * number of attached views, including none.
 */
class `ViewChooseCityActivity$$State` : MvpViewState<ViewChooseCityActivity>(), ViewChooseCityActivity {

    /**
     * The adapter reference is stored in the command, so a view that attaches later is handed this
     * same adapter instance.
     */
    override fun showAllAvailableCity(adapter: ChooseCitiesAdapter) {
        val command = ShowAllAvailableCityCommand(adapter)
        // The command must be queued before the hasNotView check. Otherwise a call made while
        // detached would be dropped instead of replayed when a view attaches.
        viewCommands.beforeApply(command)
        // With no attached view, the method returns early and skips afterApply, so the command
        // waits in the queue.
        if (hasNotView()) return
        for (view in views) {
            view.showAllAvailableCity(adapter)
        }
        viewCommands.afterApply(command)
    }

    override fun onOpenMainActivity() {
        val command = OnOpenMainActivityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onOpenMainActivity()
        }
        // afterApply lets the command's strategy react once the views have run it. Under
        // OneExecutionStateStrategy, this is where the navigation command leaves the queue.
        viewCommands.afterApply(command)
    }

    override fun refreshAdapter() {
        val command = RefreshAdapterCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.refreshAdapter()
        }
        viewCommands.afterApply(command)
    }

    /**
     * A null countryName is queued and forwarded like any other value.
     */
    override fun setContry(countryName: String?) {
        val command = SetContryCommand(countryName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.setContry(countryName)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The positiveAction lambda is kept inside the queued command, so a reattached view gets the
     * same callback and whatever it captured.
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
     * This overload takes a string resource id instead of text and uses its own command class.
     * That lets it sit in the queue alongside the text version.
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
     * Show and hide use separate command classes, so both can stay queued, and replay order
     * decides the final state. Example: show, hide, show leaves the queue as hide then show, so a
     * reattached view ends with the bar shown.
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

    override fun onLogout() {
        val command = OnLogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onLogout()
        }
        viewCommands.afterApply(command)
    }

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
     * AddToEndSingleStrategy appends this command and removes any earlier queued command of the
     * same class. A reattached view therefore sees only the latest list adapter.
     */
    inner class ShowAllAvailableCityCommand(val adapter: ChooseCitiesAdapter) :
            ViewCommand<ViewChooseCityActivity>("showAllAvailableCity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ViewChooseCityActivity) {
            view.showAllAvailableCity(adapter)
        }
    }

    /**
     * Kept only until a view has received it, so onOpenMainActivity runs once and is not
     * replayed.
     */
    inner class OnOpenMainActivityCommand :
            ViewCommand<ViewChooseCityActivity>("onOpenMainActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ViewChooseCityActivity) {
            view.onOpenMainActivity()
        }
    }

    inner class RefreshAdapterCommand :
            ViewCommand<ViewChooseCityActivity>("refreshAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ViewChooseCityActivity) {
            view.refreshAdapter()
        }
    }

    /**
     * Only the most recent country name survives in the queue, and it is replayed on reattach.
     */
    inner class SetContryCommand(val countryName: String?) :
            ViewCommand<ViewChooseCityActivity>("setContry", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ViewChooseCityActivity) {
            view.setContry(countryName)
        }
    }

    inner class OnShowAlertDialogCommand(val message: String, val isCancelable: Boolean, val positiveAction: () -> Unit) :
            ViewCommand<ViewChooseCityActivity>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ViewChooseCityActivity) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    /**
     * Its tag string matches OnShowAlertDialogCommand, but it is a separate class. The two dialog
     * variants do not displace each other in the queue.
     */
    inner class OnShowAlertDialog1Command(val strRes: Int, val isCancelable: Boolean, val positiveAction: () -> Unit) :
            ViewCommand<ViewChooseCityActivity>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ViewChooseCityActivity) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    inner class OnShowProgressBarCommand :
            ViewCommand<ViewChooseCityActivity>("onShowProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ViewChooseCityActivity) {
            view.onShowProgressBar()
        }
    }

    inner class OnHideProgressBarCommand :
            ViewCommand<ViewChooseCityActivity>("onHideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ViewChooseCityActivity) {
            view.onHideProgressBar()
        }
    }

    /**
     * Both callbacks are held until the command is replaced by a newer option dialog.
     */
    inner class OnShowOptionDialogCommand(val message: String, val positiveAction: () -> Unit, val negativeAction: () -> Unit) :
            ViewCommand<ViewChooseCityActivity>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ViewChooseCityActivity) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    /**
     * Kept in the queue under AddToEndSingleStrategy, so a view that attaches after this call also
     * receives onLogout.
     */
    inner class OnLogoutCommand :
            ViewCommand<ViewChooseCityActivity>("onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ViewChooseCityActivity) {
            view.onLogout()
        }
    }

    /**
     * A newer toast replaces the queued one, so reattaching replays at most one toast call.
     */
    inner class OnToastCommand(val strRes: Int, val toastLength: Int) :
            ViewCommand<ViewChooseCityActivity>("onToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ViewChooseCityActivity) {
            view.onToast(strRes, toastLength)
        }
    }
}
