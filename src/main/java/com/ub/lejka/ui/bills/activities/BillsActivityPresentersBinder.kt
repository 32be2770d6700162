/*
 * Tells Moxy how to supply the activity's presenter. getPresenterFields returns one field entry;
 * its providePresenter creates a new BillsPresenter, and its bind stores that presenter in
 * BillsActivity.presenter.
 */
package com.ub.lejka.ui.bills.activities

import com.ub.lejka.ui.bills.presenters.BillsPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `BillsActivity$$PresentersBinder` : moxy.PresenterBinder<BillsActivity>() {

    inner class PresenterBinder : PresenterField<BillsActivity>(
        "presenter", // field name
        null,
        BillsPresenter::class.java  // presenter class
    ) {
        override fun bind(target: BillsActivity, presenter: MvpPresenter<*>) {
            // The cast relies on Moxy passing in the presenter made by providePresenter for this
            // field.
            target.presenter = presenter as BillsPresenter
        }

        override fun providePresenter(delegateTag: BillsActivity): MvpPresenter<*> {
            return BillsPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in BillsActivity>> {
         val toRet = ArrayList<PresenterField<in BillsActivity>>(1)
         toRet.add(PresenterBinder())
         return toRet
    }
}
