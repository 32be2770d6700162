/*
 * Returns a new ReservationViewState$$State on every getViewState call, so each request gets its
 * own MvpViewState instead of a shared one.
 */
package com.ub.lejka.ui.reservation.presenters

import com.ub.lejka.ui.reservation.views.`ReservationViewState$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReservationPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ReservationViewState$$State`()
    }
}
