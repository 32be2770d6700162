/*
 * Lets Moxy create the StartWashingViewNew$$State that queues view commands for
 * StartWashingPresenter.
 */
package com.ub.lejka.ui.startwashing.presenters

import com.ub.lejka.ui.startwashing.views.`StartWashingViewNew$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `StartWashingPresenter$$ViewStateProvider`(): ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `StartWashingViewNew$$State`()
}
