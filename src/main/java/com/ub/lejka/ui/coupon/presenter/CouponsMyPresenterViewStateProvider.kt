/*
 * Gives Moxy a new CouponsViewState$$State for CouponsMyPresenter on every getViewState call.
 */
package com.ub.lejka.ui.coupon.presenter

import com.ub.lejka.ui.coupon.views.`CouponsViewState$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `CouponsMyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CouponsViewState$$State`()
    }
}
