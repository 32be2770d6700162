/*
 * Lets Moxy create and inject the fragment's presenter through one PresenterField named
 * "presenter" for WashingPaymentPresenter with a null tag; it builds the instance through the
 * fragment's providePresenter, and bind writes it into the lateinit field.
 */
package com.ub.lejka.ui.startwashing.fragments.pages

import com.ub.lejka.ui.startwashing.presenters.WashingPaymentPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `WashingPaymentSettings$$PresentersBinder` : moxy.PresenterBinder<WashingPaymentSettings>() {

    override fun getPresenterFields(): MutableList<PresenterField<in WashingPaymentSettings>> {
        return mutableListOf<PresenterField<in WashingPaymentSettings>>().also {
            it.add(PresenterBinder())
        }
    }

    inner class PresenterBinder : PresenterField<WashingPaymentSettings>(
        "presenter",
        null,
        WashingPaymentPresenter::class.java,
    ) {
        override fun bind(delegate: WashingPaymentSettings, presenter: MvpPresenter<*>) {
            // The cast throws unless Moxy hands over the type declared above.
            delegate.presenter = presenter as WashingPaymentPresenter
        }

        override fun providePresenter(delegate: WashingPaymentSettings): MvpPresenter<*> {
            return delegate.providePresenter()
        }
    }
}
