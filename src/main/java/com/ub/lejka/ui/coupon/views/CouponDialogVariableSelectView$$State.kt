/*
 * Records calls to CouponDialogVariableSelectView as commands and forwards them to all attached
 * views. observ and installListCoupons use AddToEndSingleStrategy and are replayed to any view
 * that attaches later. runQRCode uses OneExecutionStateStrategy and is applied only once.
 */
package com.ub.lejka.ui.coupon.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `CouponDialogVariableSelectView$$State`: MvpViewState<CouponDialogVariableSelectView>(), CouponDialogVariableSelectView {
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
     * Takes no arguments, so a repeated call only replaces the single queued command, and a
     * reattached view runs installListCoupons once.
     */
    override fun installListCoupons() {
        val command = InstallListCouponsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.installListCoupons()
        }

        viewCommands.afterApply(command)
    }

    /**
     * If no view is attached, the method returns before afterApply, so the command stays queued
     * and the scanner call reaches the first view that attaches.
     */
    override fun runQRCode() {
        val command = RunQRCodeCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.runQRCode()
        }

        viewCommands.afterApply(command)
    }

    inner class ObservCommand : ViewCommand<CouponDialogVariableSelectView>("observ", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CouponDialogVariableSelectView) {
            view.observ()
        }
    }

    inner class InstallListCouponsCommand : ViewCommand<CouponDialogVariableSelectView>("installListCoupons", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CouponDialogVariableSelectView) {
            view.installListCoupons()
        }
    }

    /**
     * Kept with tag runQRCode only until a view has received it, so the scanner starts once.
     */
    inner class RunQRCodeCommand : ViewCommand<CouponDialogVariableSelectView>("runQRCode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CouponDialogVariableSelectView) {
            view.runQRCode()
        }
    }
}
