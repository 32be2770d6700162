/*
 * Gives Moxy the view state for DialogCouponPresenter: each call returns a new
 * CouponsDialogFragmentsView$$State that carries commands to the view.
 */
package com.ub.lejka.ui.coupon.dialog

import com.ub.lejka.ui.coupon.views.`CouponsDialogFragmentsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DialogCouponPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CouponsDialogFragmentsView$$State`()
    }
}
