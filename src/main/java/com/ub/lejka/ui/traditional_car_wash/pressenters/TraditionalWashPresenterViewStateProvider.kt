/*
 * A Moxy view-state provider that creates a new TraditionalWashView$$State on each getViewState
 * call, backing this presenter's viewState.
 */
package com.ub.lejka.ui.traditional_car_wash.pressenters

import com.ub.lejka.ui.traditional_car_wash.view.`TraditionalWashView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `TraditionalWashPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TraditionalWashView$$State`()
    }
}
