package com.ub.lejka.ui.startwashing.presenters

import com.ub.lejka.ui.startwashing.views.`WashingPaymentView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by the presenter's class name plus "$$ViewStateProvider".
class `WashingPaymentPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new view state, so every presenter instance gets its own command queue.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `WashingPaymentView$$State`()
}
