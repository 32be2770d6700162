/*
 * Tells Moxy how to fill StockActivity's presenter field. The single PresenterField returned here
 * creates a fresh StockPresenter in providePresenter, and bind casts it into the activity's
 * lateinit field, which must happen before the activity touches presenter.
 */
package com.ub.lejka.ui.stock.activities

import com.ub.lejka.ui.stock.presenters.StockPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `StockActivity$$PresentersBinder`:moxy.PresenterBinder<StockActivity>(){
    override fun getPresenterFields(): MutableList<PresenterField<in StockActivity>> {
        return mutableListOf(
            PresenterBinder()
        )
    }

    inner class PresenterBinder : PresenterField<StockActivity>(
        "presenter",
        null,
        StockPresenter::class.java
    ) {
        override fun bind(target: StockActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as StockPresenter
        }

        override fun providePresenter(delegateTag: StockActivity): MvpPresenter<*> {
            return StockPresenter()
        }
    }
}
