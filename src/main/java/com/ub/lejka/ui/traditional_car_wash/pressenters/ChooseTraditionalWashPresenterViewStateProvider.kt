/*
 * A Moxy view-state provider that returns a new ChooseTraditionalWashView$$State on every
 * getViewState call, one per presenter that asks.
 */
package com.ub.lejka.ui.traditional_car_wash.pressenters

import com.ub.lejka.ui.traditional_car_wash.view.`ChooseTraditionalWashView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ChooseTraditionalWashPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChooseTraditionalWashView$$State`()
    }
}
