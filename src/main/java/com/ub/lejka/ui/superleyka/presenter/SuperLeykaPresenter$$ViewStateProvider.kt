/*
 * Moxy calls this to get a new SuperLeykaViewState$$State, which queues the presenter's view
 * commands and forwards them to attached views.
 */
package com.ub.lejka.ui.superleyka.presenter

import com.ub.lejka.ui.superleyka.view.`SuperLeykaViewState$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SuperLeykaPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SuperLeykaViewState$$State`()
}
