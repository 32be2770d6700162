/*
 * Passes a box ID unchanged to the QR scanner repository and returns its box info result as-is.
 */
package com.ub.lejka.ui.qrcodescanner.interactors

import com.ub.lejka.ui.qrcodescanner.repositories.IQrCodeScannerRepository

class QrCodeScanerInteractor(private val repository: IQrCodeScannerRepository) {
    suspend fun getBoxInfo(boxId: String) = repository.getBoxInfo(boxId)
}
