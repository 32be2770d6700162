/*
 * Gives Moxy the view state for DialogUserCouponConfirmPresenter: each call returns a new
 * CouponDialogUserConfirmView$$State.
 */
package com.ub.lejka.ui.coupon.dialog

import com.ub.lejka.ui.coupon.views.`CouponDialogUserConfirmView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DialogUserCouponConfirmPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CouponDialogUserConfirmView$$State`()
    }
}
