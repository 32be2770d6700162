/*
 * Tells Moxy how to fill CouponsActivity's couponsPresenter field. The single PresenterField asks
 * the activity's @ProvidePresenter method for the instance, and bind then casts and assigns it.
 * Unlike the banner binder, creation is delegated to the target, so changing couponsPresenter()
 * changes what Moxy injects.
 */
package com.ub.lejka.ui.coupon.activities

import com.ub.lejka.ui.coupon.presenter.CouponsActivityPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CouponsActivity$$PresentersBinder` : PresenterBinder<CouponsActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in CouponsActivity>> {
        val presenters = ArrayList<PresenterField<in CouponsActivity>>(1)
        presenters.add(CouponsPresenterBinder())
        return presenters
    }

    inner class CouponsPresenterBinder : PresenterField<CouponsActivity>("couponsPresenter", null, CouponsActivityPresenter::class.java) {
        override fun bind(target: CouponsActivity, presenter: MvpPresenter<*>) {
            target.couponsPresenter = presenter as CouponsActivityPresenter
        }

        override fun providePresenter(delegateProvider: CouponsActivity): MvpPresenter<*> {
            return delegateProvider.couponsPresenter()
        }
    }
}
