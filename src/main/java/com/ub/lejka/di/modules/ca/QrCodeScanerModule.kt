/*
 * Provides the QR scanner chain: QrCodeScanerRepository built on ApiService is exposed as
 * IQrCodeScannerRepository, and QrCodeScanerInteractor receives that interface.
 */
package com.ub.lejka.di.modules.ca

import com.ub.lejka.di.scopes.QrCodeScanerScope
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.ui.qrcodescanner.interactors.QrCodeScanerInteractor
import com.ub.lejka.ui.qrcodescanner.repositories.IQrCodeScannerRepository
import com.ub.lejka.ui.qrcodescanner.repositories.QrCodeScanerRepository
import dagger.Module
import dagger.Provides

@Module
class QrCodeScanerModule {

    /**
     * QrCodeScanerScope caches the repository per scoped component, so replacing the
     * implementation only changes what this method returns.
     */
    @Provides
    @QrCodeScanerScope
    fun provideRepository(apiService: ApiService) : IQrCodeScannerRepository{
        return QrCodeScanerRepository(apiService)
    }

    @Provides
    @QrCodeScanerScope
    fun provideInteractor(repository: IQrCodeScannerRepository) : QrCodeScanerInteractor {
        return QrCodeScanerInteractor(repository)
    }

}
