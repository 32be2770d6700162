/*
 * Records each call to the coupon dialog view as a command object and then forwards it to every
 * attached view. Every public method follows the same order: it wraps the arguments in a matching
 * inner command, passes that to viewCommands.beforeApply, stops if no view is attached, calls the
 * method on each view, and then calls afterApply. Because beforeApply queues the command first, a
 * call made while no view is attached is not lost; it is replayed when a view attaches.
 */
package com.ub.lejka.ui.coupon.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * Acts as the view the presenter talks to: views holds the currently attached views, and
 * viewCommands is the queue replayed to each newly attached one.
 */
class `CouponsDialogFragmentsView$$State` : MvpViewState<CouponsDialogFragmentsView>(), CouponsDialogFragmentsView {

    override fun observ() {
        val observCommand = ObservCommand()
        // beforeApply has to run before the early return below, because it is the step that stores
        // the command for later replay.
        viewCommands.beforeApply(observCommand)

        // With no view attached the method ends here, which leaves the command queued and skips
        // afterApply.
        if (hasNotView()) return

        for (view in views) {
            view.observ()
        }

        viewCommands.afterApply(observCommand)
    }

    override fun setTitlte(title: String) {
        // Example: setTitlte("A") then setTitlte("B") while no view is attached leaves only
        // SetTitlteCommand("B") queued, so an attaching view gets setTitlte("B") once.
        val setTitlteCommand = SetTitlteCommand(title)
        viewCommands.beforeApply(setTitlteCommand)

        if (hasNotView()) return

        for (view in views) {
            view.setTitlte(title)
        }

        viewCommands.afterApply(setTitlteCommand)
    }

    override fun setDescription(description: String) {
        val setDescriptionCommand = SetDescriptionCommand(description)
        viewCommands.beforeApply(setDescriptionCommand)

        if (hasNotView()) return

        for (view in views) {
            view.setDescription(description)
        }

        viewCommands.afterApply(setDescriptionCommand)
    }

    override fun setImage(url: String) {
        val setImageCommand = SetImageCommand(url)
        viewCommands.beforeApply(setImageCommand)

        if (hasNotView()) return

        for (view in views) {
            view.setImage(url)
        }

        viewCommands.afterApply(setImageCommand)
    }

    override fun hideImage() {
        val hideImageCommand = HideImageCommand()
        viewCommands.beforeApply(hideImageCommand)

        if (hasNotView()) return

        for (view in views) {
            view.hideImage()
        }

        viewCommands.afterApply(hideImageCommand)
    }

    override fun showStartCarWashing() {
        val showStartCarWashingCommand = ShowStartCarWashingCommand()
        viewCommands.beforeApply(showStartCarWashingCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showStartCarWashing()
        }

        viewCommands.afterApply(showStartCarWashingCommand)
    }

    override fun closeDialog() {
        val closeDialogCommand = CloseDialogCommand()
        viewCommands.beforeApply(closeDialogCommand)

        if (hasNotView()) return

        for (view in views) {
            view.closeDialog()
        }

        viewCommands.afterApply(closeDialogCommand)
    }

    override fun showPromoCode(promocode: String) {
        val showPromoCodeCommand = ShowPromoCodeCommand(promocode)
        viewCommands.beforeApply(showPromoCodeCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showPromoCode(promocode)
        }

        viewCommands.afterApply(showPromoCodeCommand)
    }

    override fun copyPromoCodeToClipBoard(promocode: String) {
        // The promo code string is captured in the command, so a view that attaches later also
        // receives the copy-to-clipboard call with the same code.
        val copyPromoCodeToClipBoardCommand = CopyPromoCodeToClipBoardCommand(promocode)
        viewCommands.beforeApply(copyPromoCodeToClipBoardCommand)

        if (hasNotView()) return

        for (view in views) {
            view.copyPromoCodeToClipBoard(promocode)
        }

        viewCommands.afterApply(copyPromoCodeToClipBoardCommand)
    }

    // commands
    inner class ObservCommand: ViewCommand<CouponsDialogFragmentsView>("observ", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CouponsDialogFragmentsView) {
            view.observ()
        }
    }

    /**
     * Each command holds its arguments as fields, so apply can repeat the original call on any
     * view later; the tag string and strategy class are passed to ViewCommand.
     */
    inner class SetTitlteCommand(val title: String): ViewCommand<CouponsDialogFragmentsView>("setTitlte", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CouponsDialogFragmentsView) {
            view.setTitlte(title)
        }
    }

    inner class SetDescriptionCommand(val description: String): ViewCommand<CouponsDialogFragmentsView>("setDescription", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CouponsDialogFragmentsView) {
            view.setDescription(description)
        }
    }

    inner class SetImageCommand(val url: String): ViewCommand<CouponsDialogFragmentsView>("setImage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CouponsDialogFragmentsView) {
            view.setImage(url)
        }
    }

    inner class HideImageCommand: ViewCommand<CouponsDialogFragmentsView>("hideImage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CouponsDialogFragmentsView) {
            view.hideImage()
        }
    }

    /**
     * Commands without arguments carry no state, so a second call only replaces the earlier queued
     * instance.
     */
    inner class ShowStartCarWashingCommand: ViewCommand<CouponsDialogFragmentsView>("showStartCarWashing", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CouponsDialogFragmentsView) {
            view.showStartCarWashing()
        }
    }

    inner class CloseDialogCommand: ViewCommand<CouponsDialogFragmentsView>("closeDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CouponsDialogFragmentsView) {
            view.closeDialog()
        }
    }

    inner class ShowPromoCodeCommand(val promocode: String): ViewCommand<CouponsDialogFragmentsView>("showPromoCode", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CouponsDialogFragmentsView) {
            view.showPromoCode(promocode)
        }
    }

    /**
     * The queue calls apply when it replays to a newly attached view, without going through the
     * public method above.
     */
    inner class CopyPromoCodeToClipBoardCommand(val promocode: String): ViewCommand<CouponsDialogFragmentsView>("copyPromoCodeToClipBoard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CouponsDialogFragmentsView) {
            view.copyPromoCodeToClipBoard(promocode)
        }
    }
}
