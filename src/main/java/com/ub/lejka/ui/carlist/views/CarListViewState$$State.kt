/*
 * Moxy view state for CarListViewState that turns each view call into a ViewCommand holding its
 * arguments. Each method builds its command and passes it to viewCommands.beforeApply, where the
 * command's strategy records it. If views are attached, the method then forwards the call to each
 * one and finishes with afterApply. Every command here uses AddToEndSingleStrategy, so a view that
 * attaches later is replayed the newest recorded command of each kind through the command's apply.
 */
package com.ub.lejka.ui.carlist.views

import com.ub.lejka.ui.carlist.models.CarViewModel
import kotlin.Unit
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

// Records each view call as a command so it can be replayed to views attached later.
class `CarListViewState$$State` : MvpViewState<CarListViewState>(), CarListViewState {
    /**
     * Both lists go into the command, so a replay hands the view the same old/new pair rather than
     * only the newest list.
     */
    override fun onCarListLoaded(oldList: List<CarViewModel>, newList: List<CarViewModel>) {
        val command = OnCarListLoadedCommand(oldList, newList)
        // The command is recorded before the view check, so the call is kept for replay even when
        // no view is attached yet.
        viewCommands.beforeApply(command)

        // With no attached view the method returns after recording, and afterApply is not reached
        // for this command.
        if (hasNotView()) return

        // Every attached view in views receives the call, in the order MvpViewState holds them.
        for (view in views) {
            view.onCarListLoaded(
                oldList,
                newList)
        }

        // Runs only after all attached views have received the call, letting the strategy update
        // the stored queue.
        viewCommands.afterApply(command)
    }

    override fun onCarSuccessDeleted() {
        val command = OnCarSuccessDeletedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onCarSuccessDeleted()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Text-message overload, recorded as OnShowAlertDialogCommand; the string-resource overload
     * below uses OnShowAlertDialog1Command.
     */
    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        // The positiveAction lambda is stored in the command, so a view replayed later receives
        // the same lambda instance.
        val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onShowAlertDialog(
                message,
                isCancelable,
                positiveAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * String-resource overload: strRes is an Android string resource id, passed through unchanged.
     */
    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onShowAlertDialog(
                strRes,
                isCancelable,
                positiveAction)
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

    /**
     * Both lambdas are stored in the command and handed to each view in the same order, positive
     * first.
     */
    override fun onShowOptionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        val command = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onShowOptionDialog(
                message,
                positiveAction,
                negativeAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Recorded like the other calls, so a view attaching after this call still receives onLogout
     * on replay.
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
     * strRes and toastLength are forwarded as given; no value is checked here.
     */
    override fun onToast(strRes: Int, toastLength: Int) {
        val command = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onToast(
                strRes,
                toastLength)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The string is the command's tag, matching the view method name; the strategy class decides
     * how the command is kept in the replay queue.
     */
    inner class OnCarListLoadedCommand(@JvmField val oldList: List<CarViewModel>, @JvmField val newList: List<CarViewModel>) : ViewCommand<CarListViewState>("onCarListLoaded", AddToEndSingleStrategy::class.java) {
      override fun apply(mvpView: CarListViewState) {
        mvpView.onCarListLoaded(oldList,
                newList)
      }
    }

    inner class OnCarSuccessDeletedCommand : ViewCommand<CarListViewState>("onCarSuccessDeleted", AddToEndSingleStrategy::class.java) {
      override fun apply(mvpView: CarListViewState) {
        mvpView.onCarSuccessDeleted()
      }
    }

    inner class OnShowAlertDialogCommand(@JvmField val message: String, @JvmField val isCancelable: Boolean, @JvmField val positiveAction: () -> Unit) : ViewCommand<CarListViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
      override fun apply(mvpView: CarListViewState) {
        mvpView.onShowAlertDialog(message,
                isCancelable,
                positiveAction)
      }
    }

    /**
     * Carries the same tag as the text-message variant above but is a separate class holding a
     * resource id instead of text.
     */
    inner class OnShowAlertDialog1Command(@JvmField val strRes: Int, @JvmField val isCancelable: Boolean, @JvmField val positiveAction: () -> Unit) : ViewCommand<CarListViewState>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
      override fun apply(mvpView: CarListViewState) {
        mvpView.onShowAlertDialog(strRes,
                isCancelable,
                positiveAction)
      }
    }

    inner class OnShowProgressBarCommand : ViewCommand<CarListViewState>("onShowProgressBar", AddToEndSingleStrategy::class.java) {
      override fun apply(mvpView: CarListViewState) {
        mvpView.onShowProgressBar()
      }
    }

    inner class OnHideProgressBarCommand : ViewCommand<CarListViewState>("onHideProgressBar", AddToEndSingleStrategy::class.java) {
      override fun apply(mvpView: CarListViewState) {
        mvpView.onHideProgressBar()
      }
    }

    inner class OnShowOptionDialogCommand(@JvmField val message: String, @JvmField val positiveAction: () -> Unit, @JvmField val negativeAction: () -> Unit) : ViewCommand<CarListViewState>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {
      override fun apply(mvpView: CarListViewState) {
        mvpView.onShowOptionDialog(message,
                positiveAction,
                negativeAction)
      }
    }

    inner class OnLogoutCommand : ViewCommand<CarListViewState>("onLogout", AddToEndSingleStrategy::class.java) {
      override fun apply(mvpView: CarListViewState) {
        mvpView.onLogout()
      }
    }

    /**
     * apply replays the stored resource id and length exactly as captured when onToast was called.
     */
    inner class OnToastCommand(@JvmField val strRes: Int, @JvmField val toastLength: Int) : ViewCommand<CarListViewState>("onToast", AddToEndSingleStrategy::class.java) {
      override fun apply(mvpView: CarListViewState) {
        mvpView.onToast(strRes,
                toastLength)
      }
    }
}
