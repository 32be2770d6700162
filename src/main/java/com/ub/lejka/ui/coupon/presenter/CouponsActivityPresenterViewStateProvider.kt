/*
 * Gives Moxy a new CouponsViewActivityState$$State for CouponsActivityPresenter on every
 * getViewState call.
 */
package com.ub.lejka.ui.coupon.presenter

import com.ub.lejka.ui.coupon.views.`CouponsViewActivityState$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `CouponsActivityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CouponsViewActivityState$$State`()
    }
}
