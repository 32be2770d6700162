/*
 * Moxy calls this to build the MainView$$State that records the commands sent to MainView and
 * replays them to attached views.
 */
package com.ub.lejka.ui.main.presenters

import com.ub.lejka.ui.main.views.`MainView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `MainView$$State`()
}
