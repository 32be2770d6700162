/*
 * Tells Moxy how to fill QrCodeOverviewActivity's one presenter field. The field is named
 * "presenter", has a null tag and the type QrCodeOverviewPresenter. Moxy gets the instance from
 * providePresenter and writes it back through bind.
 */
package com.ub.lejka.ui.qrcode.activities

import com.ub.lejka.ui.qrcode.presenters.QrCodeOverviewPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField
import java.util.ArrayList

class `QrCodeOverviewActivity$$PresentersBinder` : moxy.PresenterBinder<QrCodeOverviewActivity>() {

    override fun getPresenterFields(): List<PresenterField<in QrCodeOverviewActivity>> {
        val presenters = ArrayList<PresenterField<in QrCodeOverviewActivity>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<QrCodeOverviewActivity>("presenter", null as String?, QrCodeOverviewPresenter::class.java) {

        override fun bind(target: QrCodeOverviewActivity, presenter: MvpPresenter<*>) {
            // The cast expects this field to receive only QrCodeOverviewPresenter instances.
            target.presenter = presenter as QrCodeOverviewPresenter
        }

        override fun providePresenter(target: QrCodeOverviewActivity): MvpPresenter<*> {
            // Builds the presenter with no constructor arguments, so it depends on nothing from
            // the activity.
            return QrCodeOverviewPresenter()
        }
    }

}
