/*
 * Declares the one suspending lookup that turns a box id into box data.
 */
package com.ub.lejka.ui.qrcodescanner.repositories

import com.ub.lejka.di.services.api.responses.washes.BoxResponse

interface IQrCodeScannerRepository {
    suspend fun getBoxInfo(boxId: String): BoxResponse
}
