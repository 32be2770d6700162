/*
 * Moxy view state provider that builds a fresh MapView$$State each time a view state is requested
 * for the map presenter.
 */
package com.ub.lejka.ui.main.presenters

import com.ub.lejka.ui.main.views.`MapView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MapPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `MapView$$State`()
}
