/*
 * Gets box data over the network through the shared API service, for the QR scanner screen.
 */
package com.ub.lejka.ui.qrcodescanner.repositories

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.api.responses.washes.BoxResponse

class QrCodeScanerRepository(val apiService: ApiService) : IQrCodeScannerRepository {

    /**
     * Suspends until the deferred call finishes, then returns only its result field.
     */
    override suspend fun getBoxInfo(boxId: String): BoxResponse = apiService.api.getBoxInfoAsync(boxId).await().result
}
