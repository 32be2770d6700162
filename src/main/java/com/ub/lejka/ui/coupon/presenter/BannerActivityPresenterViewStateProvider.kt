/*
 * Supplies the presenter with a fresh BannerViewState$$State instance each time a view state is
 * requested.
 */
package com.ub.lejka.ui.coupon.presenter

import com.ub.lejka.ui.coupon.views.`BannerViewState$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BannerActivityPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BannerViewState$$State`()
}
