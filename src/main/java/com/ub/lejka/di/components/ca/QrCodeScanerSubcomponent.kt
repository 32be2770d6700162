/*
 * Dagger subcomponent that fills the injectable members of a QrCodeScannerPresenter from
 * QrCodeScanerModule and inherited parent bindings.
 */
package com.ub.lejka.di.components.ca

import com.ub.lejka.di.modules.ca.QrCodeScanerModule
import com.ub.lejka.di.scopes.QrCodeScanerScope
import com.ub.lejka.ui.qrcodescanner.presenters.QrCodeScannerPresenter
import dagger.Subcomponent

@QrCodeScanerScope
@Subcomponent(modules = [(QrCodeScanerModule::class)])
interface QrCodeScanerSubcomponent {
    fun inject(presenter: QrCodeScannerPresenter)
}
