/*
 * Gives Moxy a new CabinetView state object, which records the commands sent to the view and
 * replays them when a view attaches.
 */
package com.ub.lejka.ui.cabinet.presenter

import com.ub.lejka.ui.cabinet.view.`CabinetView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CabinetPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CabinetView$$State`()
    }
}
