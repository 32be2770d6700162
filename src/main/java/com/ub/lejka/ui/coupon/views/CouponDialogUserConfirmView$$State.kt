/*
 * Records calls to CouponDialogUserConfirmView as commands and forwards them to every attached
 * view, queuing them for any view that attaches later. Both commands use AddToEndSingleStrategy,
 * so they remain in the queue after delivery and are replayed on reattach.
 */
package com.ub.lejka.ui.coupon.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `CouponDialogUserConfirmView$$State`: MvpViewState<CouponDialogUserConfirmView>(), CouponDialogUserConfirmView {
    override fun observ() {
        val command = ObservCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.observ()
        }

        viewCommands.afterApply(command)
    }

    /**
     * All three Int arguments are stored together in one command. A later call replaces the queued
     * one, so a replay shows only the last set of values.
     */
    override fun setQuestText(firstPart: Int, value: Int, lastPart: Int) {
        val command = SetQuestTextCommand(firstPart, value, lastPart)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setQuestText(firstPart, value, lastPart)
        }

        viewCommands.afterApply(command)
    }

    inner class ObservCommand : ViewCommand<CouponDialogUserConfirmView>("observ", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CouponDialogUserConfirmView) {
            view.observ()
        }
    }

    inner class SetQuestTextCommand(val firstPart: Int, val value: Int, val lastPart: Int) : ViewCommand<CouponDialogUserConfirmView>("setQuestText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CouponDialogUserConfirmView) {
            view.setQuestText(firstPart, value, lastPart)
        }
    }
}
