/*
 * Tells Moxy how to fill the activity's presenter field. getPresenterFields returns a single field
 * descriptor. That descriptor's providePresenter creates a new QrCodeScannerPresenter, and its
 * bind casts the presenter and stores it in the activity.
 */
package com.ub.lejka.ui.qrcodescanner.activities

import com.ub.lejka.ui.qrcodescanner.presenters.QrCodeScannerPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField
import java.util.ArrayList

/**
 * Presenters injection binder
 */
class `QrCodeScannerActivity$$PresentersBinder` : moxy.PresenterBinder<QrCodeScannerActivity>() {

    override fun getPresenterFields(): List<PresenterField<in QrCodeScannerActivity>> {
        val presenters = ArrayList<PresenterField<in QrCodeScannerActivity>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<QrCodeScannerActivity>(
            "presenter",
            null,
            QrCodeScannerPresenter::class.java
    ) {
        /**
         * bind must run before the activity reads presenter, because that property is lateinit and
         * throws while still unset.
         */
        override fun bind(target: QrCodeScannerActivity, presenter: MvpPresenter<*>) { target.presenter = presenter as QrCodeScannerPresenter }

        override fun providePresenter(delegated: QrCodeScannerActivity): MvpPresenter<*> = QrCodeScannerPresenter()
    }
}
