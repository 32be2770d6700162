/*
 * Hands Moxy the view-state proxy for QrCodeOverviewPresenter, making a new one on each call.
 */
package com.ub.lejka.ui.qrcode.presenters

import com.ub.lejka.ui.qrcode.views.`QrCodeOverviewViewState$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `QrCodeOverviewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `QrCodeOverviewViewState$$State`()
    }

}
