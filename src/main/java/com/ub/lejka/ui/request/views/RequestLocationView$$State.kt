/*
 * Moxy view state for RequestLocationView. Each call is wrapped in a command, queued under
 * AddToEndSingleStrategy and passed to every attached view, so a view that attaches later gets the
 * queued commands replayed.
 */
package com.ub.lejka.ui.request.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `RequestLocationView$$State` : MvpViewState<RequestLocationView>(), RequestLocationView {

    override fun installObserver() {
        val command = InstallObserverCommand()
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued and is only replayed on the next attach;
        // afterApply is skipped in that case.
        if (hasNotView()) return

        views.forEach { it.installObserver() }

        viewCommands.afterApply(command)
    }

    override fun makeRequestLocation() {
        val command = MakeRequestLocationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.makeRequestLocation() }

        viewCommands.afterApply(command)
    }

    override fun onBackActivity(activity: String?) {
        val command = OnBackActivityCommand(activity)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onBackActivity(activity) }

        viewCommands.afterApply(command)
    }

    inner class InstallObserverCommand :
        ViewCommand<RequestLocationView>("installObserver", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RequestLocationView) {
            view.installObserver()
        }
    }

    inner class MakeRequestLocationCommand :
        ViewCommand<RequestLocationView>("makeRequestLocation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RequestLocationView) {
            view.makeRequestLocation()
        }
    }

    /**
     * Keeps the argument so that a replay passes the same name. Under AddToEndSingleStrategy a
     * later onBackActivity replaces an earlier one: onBackActivity("A") followed by
     * onBackActivity(null) while detached replays only null.
     */
    inner class OnBackActivityCommand(val activity: String?) :
        ViewCommand<RequestLocationView>("onBackActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RequestLocationView) {
            view.onBackActivity(activity)
        }
    }
}
