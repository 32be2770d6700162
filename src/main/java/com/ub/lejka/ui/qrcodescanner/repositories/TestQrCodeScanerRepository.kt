/*
 * Answers every box lookup with a default BoxResponse. It ignores the id and makes no network
 * call.
 */
package com.ub.lejka.ui.qrcodescanner.repositories

import com.ub.lejka.di.services.api.responses.washes.BoxResponse

class TestQrCodeScanerRepository : IQrCodeScannerRepository {

    override suspend fun getBoxInfo(boxId: String): BoxResponse {
        return BoxResponse()
    }
}
