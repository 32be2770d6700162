/*
 * Gives Moxy a new AddCarViewState$$State to hold view commands for AddCarPresenter.
 */
package com.ub.lejka.ui.addcar.presenters

import com.ub.lejka.ui.addcar.views.`AddCarViewState$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AddCarPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `AddCarViewState$$State`()
    }

}
