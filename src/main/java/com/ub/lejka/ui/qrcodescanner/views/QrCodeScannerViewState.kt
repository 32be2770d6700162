/*
 * Declares the scanner screen's view callbacks on top of BaseView, with every method queued under
 * the add-to-end-single strategy.
 */
package com.ub.lejka.ui.qrcodescanner.views

import com.ub.lejka.ui.base.views.BaseView
import com.ub.lejka.ui.qrcodescanner.models.BoxInfoViewModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface QrCodeScannerViewState : BaseView {
    fun onStartSetupWashing(boxModel: BoxInfoViewModel)
    fun onBoxIdFailed()
    fun onRequestCameraPermission()
}
