/*
 * Lets Moxy create the RobotWashingView$$State that queues view commands for
 * RobotWashingPresenter.
 */
package com.ub.lejka.ui.startwashing.presenters

import com.ub.lejka.ui.startwashing.views.`RobotWashingView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RobotWashingPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RobotWashingView$$State`()
}
