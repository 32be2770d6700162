/*
 * Hands out a new SelectCarWashView$$State on every getViewState call, so each presenter gets its
 * own command-buffering state.
 */
package com.ub.lejka.ui.selectcarwash.presenters

import com.ub.lejka.ui.selectcarwash.views.`SelectCarWashView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SelectCarWashPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SelectCarWashView$$State`()
    }
}
