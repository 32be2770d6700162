/*
 * Handles a scanned box QR code. boxScanned shows progress, fetches the box info through the
 * interactor and, on success, tells the view to start setting up a wash with a BoxInfoViewModel.
 * On failure it marks the box id as failed and shows an alert. The Dagger subcomponent is injected
 * in init and released in onDestroy.
 */
package com.ub.lejka.ui.qrcodescanner.presenters

import com.ub.lejka.BaseApplication
import com.ub.lejka.R
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.base.views.BaseView
import com.ub.lejka.ui.qrcodescanner.interactors.QrCodeScanerInteractor
import com.ub.lejka.ui.qrcodescanner.models.BoxInfoViewModel
import com.ub.lejka.ui.qrcodescanner.views.QrCodeScannerViewState
import com.ub.lejka.utils.extensions.builder

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import moxy.InjectViewState

@InjectViewState
class QrCodeScannerPresenter :
    BasePresenter<QrCodeScannerViewState>() {

    init {
        // Runs in init so that interactor is set before boxScanned can be called.
        BaseApplication.getQrCodeScanerSubcomponent().inject(this)
    }

    @Inject
    lateinit var interactor: QrCodeScanerInteractor

    override fun onDestroy() {
        super.onDestroy()
        BaseApplication.removeQrCodeScanerSubcomponent()
    }

    fun boxScanned(boxId: String): Job = launch {
        try {
            viewState.onShowProgressBar()
            val boxInfo = retryAfterRefreshToken {
                interactor.getBoxInfo(boxId)
            }
            viewState.onStartSetupWashing(BoxInfoViewModel(boxId, boxInfo))
        } catch (e: Exception) {
            viewState.onBoxIdFailed()
            // Only an exception whose text equals this exact string gets the box-not-found alert,
            // and every other exception goes through the builder chain.
            if (e.toString() == "retrofit2.HttpException: HTTP 404 ") {
                (viewState as BaseView).onShowAlertDialog(R.string.start_washing_box_id_not_found)
            } else {
                e.builder(this)
                    .http { _, response ->
                        response.getMessageLoc()?.let {
                            (viewState as BaseView).onShowAlertDialog(it)
                        }
                    }
                    .handleError()
            }
        } finally {
            // Runs after both success and failure, so the progress bar shown at the start is
            // hidden either way.
            viewState.onHideProgressBar()
        }
    }
}
