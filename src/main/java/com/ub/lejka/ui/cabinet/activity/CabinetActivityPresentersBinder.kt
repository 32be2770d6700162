/*
 * Connects CabinetActivity to Moxy. getPresenterFields returns one field for the "presenter"
 * property. Its providePresenter creates a new CabinetPresenter, and its bind assigns that
 * instance to the activity.
 */
package com.ub.lejka.ui.cabinet.activity

import com.ub.lejka.ui.cabinet.presenter.CabinetPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CabinetActivity$$PresentersBinder` : moxy.PresenterBinder<CabinetActivity>() {

    inner class PresenterBinder : PresenterField<CabinetActivity>(
        "presenter",
        null,
        CabinetPresenter::class.java
    ) {

        override fun bind(target: CabinetActivity?, presenter: MvpPresenter<*>?) {
            // A null target is skipped. A presenter of another type would fail the cast with
            // ClassCastException.
            target?.apply { this.presenter = presenter as CabinetPresenter }
        }

        override fun providePresenter(delegateTo: CabinetActivity?): MvpPresenter<*> =
            CabinetPresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in CabinetActivity>> =
        mutableListOf<PresenterField<in CabinetActivity>>().apply {
            add(PresenterBinder())
        }

}
