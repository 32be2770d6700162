/*
 * Returns a new PromocodeViewState$$State on every getViewState call, which gives Moxy the
 * view-state object for PromocodePresenter.
 */
package com.ub.lejka.ui.promocode.presenters

import com.ub.lejka.ui.promocode.views.`PromocodeViewState$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PromocodePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PromocodeViewState$$State`()
    }
}
