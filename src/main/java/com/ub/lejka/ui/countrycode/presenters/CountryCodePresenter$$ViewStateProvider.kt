/*
 * Supplies the view-state object that the presenter sends its view calls through, creating a new
 * instance on each call.
 */
package com.ub.lejka.ui.countrycode.presenters

import com.ub.lejka.ui.countrycode.view.`CountryCodeView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CountryCodePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CountryCodeView$$State`()
    }

}
