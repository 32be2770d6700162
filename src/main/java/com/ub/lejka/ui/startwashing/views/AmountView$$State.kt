/*
 * Stands between the presenter and the AmountView instances. Each view method builds a
 * ViewCommand, queues it in viewCommands, forwards the call to every attached view, then tells the
 * queue the command was applied. The strategy named in each command decides what stays queued.
 * Queued commands are replayed to a view that attaches later, so a recreated view catches up
 * without the presenter calling again. Strategies compare commands by tag, which is the method
 * name, so commands with the same tag replace one another. Every method follows the same
 * beforeApply, view check, forward, afterApply order.
 */
package com.ub.lejka.ui.startwashing.views

import com.ub.lejka.ui.startwashing.models.CashBackItemWithPercent

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

open class `AmountView$$State` : MvpViewState<AmountView>(), AmountView {
    /**
     * beforeApply runs before the view check so that a command is queued even while no view is
     * attached. SkipStrategy queues nothing, though, so a setSlider call made with no view
     * attached is lost and a newly attached view never receives it.
     */
    override fun setSlider(initOffset: Float, minAmount: Int, maxAmount: Int) {
        val command = SetSliderCommand(initOffset, minAmount, maxAmount)
        viewCommands.beforeApply(command)
        if (hasNotView()) { // true if no view is attached
            return
        }
        for (view in views) {
            view.setSlider(initOffset, minAmount, maxAmount)
        }
        viewCommands.afterApply(command)
    }

    inner class SetSliderCommand(
        val initOffset: Float,
        val minAmount: Int,
        val maxAmount: Int
    ) : ViewCommand<AmountView>("setSlider", SkipStrategy::class.java) {
        override fun apply(view: AmountView) {
            view.setSlider(initOffset, minAmount, maxAmount)
        }
    }

    /**
     * Uses OneExecutionStateStrategy, so the colour list is delivered once. It goes straight to
     * attached views, or, if none is attached, it is held, replayed to the next view that attaches
     * and then dropped.
     */
    override fun setCashBackColors(list: List<CashBackItemWithPercent>) {
        val command = SetCashBackColorsCommand(list)
        viewCommands.beforeApply(command)
        if (hasNotView()) { // true if no view is attached
            return
        }
        for (view in views) {
            view.setCashBackColors(list)
        }
        // The early return skips this when no view is attached, and that is what keeps a
        // one-execution command queued for the next view.
        viewCommands.afterApply(command)
    }

    inner class SetCashBackColorsCommand(
        val list: List<CashBackItemWithPercent>
    ) : ViewCommand<AmountView>("setCashBackColors", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AmountView) {
            view.setCashBackColors(list)
        }
    }

    override fun onUpdateSlider(selectedAmount: Int) {
        val command = OnUpdateSliderCommand(selectedAmount)
        viewCommands.beforeApply(command)
        if (hasNotView()) { // true if no view is attached
            return
        }
        for (view in views) {
            view.onUpdateSlider(selectedAmount)
        }
        viewCommands.afterApply(command)
    }

    inner class OnUpdateSliderCommand(
        val selectedAmount: Int
    ) : ViewCommand<AmountView>("onUpdateSlider", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AmountView) {
            view.onUpdateSlider(selectedAmount)
        }
    }

    override fun onUpdateReceivedCashbackAfterWashing(count: Int, multiplier: Int, color: String) {
        val command = OnUpdateReceivedCashbackAfterWashingCommand(count, multiplier, color)
        viewCommands.beforeApply(command)
        if (hasNotView()) { // true if no view is attached
            return
        }
        for (view in views) {
            view.onUpdateReceivedCashbackAfterWashing(count, multiplier, color)
        }
        viewCommands.afterApply(command)
    }

    inner class OnUpdateReceivedCashbackAfterWashingCommand(
        val count: Int,
        val multiplier: Int,
        val color: String
    ) : ViewCommand<AmountView>(
        "onUpdateReceivedCashbackAfterWashing",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AmountView) {
            view.onUpdateReceivedCashbackAfterWashing(count, multiplier, color)
        }
    }

    override fun onShowAlertDialog(
        message: String,
        isCancelable: Boolean,
        positiveAction: () -> Unit
    ) {
        // Shares the tag onShowAlertDialog with the strRes overload. Under AddToEndSingleStrategy
        // a message dialog therefore removes any queued resource dialog and the other way round,
        // so only the latest alert is replayed.
        val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) { // true if no view is attached
            return
        }
        for (view in views) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command holds positiveAction for as long as it is queued, so whatever the lambda
     * captures stays reachable until another alert replaces it.
     */
    inner class OnShowAlertDialogCommand(
        val message: String,
        val isCancelable: Boolean,
        val positiveAction: () -> Unit
    ) : ViewCommand<AmountView>(
        "onShowAlertDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AmountView) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    override fun onShowAlertDialog(
        strRes: Int,
        isCancelable: Boolean,
        positiveAction: () -> Unit
    ) {
        val command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) { // true if no view is attached
            return
        }
        for (view in views) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Its tag matches OnShowAlertDialogCommand, so the two replace each other in the queue.
     */
    inner class OnShowAlertDialog1Command(
        val strRes: Int,
        val isCancelable: Boolean,
        val positiveAction: () -> Unit
    ) : ViewCommand<AmountView>(
        "onShowAlertDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AmountView) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    override fun onShowProgressBar() {
        // Show and hide use different tags, so each keeps only its latest command and the queue
        // order decides the replayed state. For example, show, hide, show leaves hide then show
        // queued, so a reattached view ends with the progress bar visible.
        val command = OnShowProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) { // true if no view is attached
            return
        }
        for (view in views) {
            view.onShowProgressBar()
        }
        viewCommands.afterApply(command)
    }

    inner class OnShowProgressBarCommand : ViewCommand<AmountView>(
        "onShowProgressBar",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AmountView) {
            view.onShowProgressBar()
        }
    }

    override fun onHideProgressBar() {
        // After show then hide, the queue holds show followed by hide, so a replay shows and then
        // hides the bar, ending hidden.
        val command = OnHideProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) { // true if no view is attached
            return
        }
        for (view in views) {
            view.onHideProgressBar()
        }
        viewCommands.afterApply(command)
    }

    inner class OnHideProgressBarCommand : ViewCommand<AmountView>(
        "onHideProgressBar",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AmountView) {
            view.onHideProgressBar()
        }
    }

    /**
     * Both actions are kept with the command and replayed with it, so a recreated view shows the
     * latest option dialog with the same callbacks.
     */
    override fun onShowOptionDialog(
        message: String,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit
    ) {
        val command = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) { // true if no view is attached
            return
        }
        for (view in views) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }
        viewCommands.afterApply(command)
    }

    inner class OnShowOptionDialogCommand(
        val message: String,
        val positiveAction: () -> Unit,
        val negativeAction: () -> Unit
    ) : ViewCommand<AmountView>(
        "onShowOptionDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AmountView) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    /**
     * Kept under AddToEndSingleStrategy, so a view that attaches after the call still receives
     * onLogout when the queue is replayed.
     */
    override fun onLogout() {
        val command = OnLogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) { // true if no view is attached
            return
        }
        for (view in views) {
            view.onLogout()
        }
        viewCommands.afterApply(command)
    }

    inner class OnLogoutCommand : ViewCommand<AmountView>(
        "onLogout",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AmountView) {
            view.onLogout()
        }
    }

    /**
     * Also AddToEndSingle, so the latest toast stays queued and a view that attaches later shows
     * it again. Each new toast replaces the previous one.
     */
    override fun onToast(strRes: Int, toastLength: Int) {
        val command = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(command)
        if (hasNotView()) { // true if no view is attached
            return
        }
        for (view in views) {
            view.onToast(strRes, toastLength)
        }
        viewCommands.afterApply(command)
    }

    inner class OnToastCommand(
        val strRes: Int,
        val toastLength: Int
    ) : ViewCommand<AmountView>(
        "onToast",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AmountView) {
            view.onToast(strRes, toastLength)
        }
    }
}
