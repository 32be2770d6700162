/*
 * Supplies Moxy with the generated view state for QrCodeScannerPresenter.
 */
package com.ub.lejka.ui.qrcodescanner.presenters

import com.ub.lejka.ui.qrcodescanner.views.`QrCodeScannerViewState$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by its generated name
open class `QrCodeScannerPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call builds a new state object, and none is cached here.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `QrCodeScannerViewState$$State`()
    }
}
