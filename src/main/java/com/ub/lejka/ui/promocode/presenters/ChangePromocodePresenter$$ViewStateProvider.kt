/*
 * Returns a new ChangePromocodeViewState$$State on every getViewState call, which gives Moxy the
 * view-state object for ChangePromocodePresenter.
 */
package com.ub.lejka.ui.promocode.presenters

import com.ub.lejka.ui.promocode.views.`ChangePromocodeViewState$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ChangePromocodePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChangePromocodeViewState$$State`()
    }
}
