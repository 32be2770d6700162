/*
 * Binds CouponMyFragment's couponsMyPresenter field for Moxy: providePresenter delegates to the
 * fragment's factory method, and bind stores the resulting presenter in that field.
 */
package com.ub.lejka.ui.coupon.fragments

import com.ub.lejka.ui.coupon.presenter.CouponsMyPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CouponMyFragment$$PresentersBinder`: PresenterBinder<CouponMyFragment>(){
    override fun getPresenterFields() = listOf(CouponsMyPresenterBinder())

    inner class CouponsMyPresenterBinder :
            PresenterField<CouponMyFragment>("couponsMyPresenter", null, CouponsMyPresenter::class.java) {
        // A presenter of any other class fails the cast with ClassCastException.
        override fun bind(target: CouponMyFragment, presenter: MvpPresenter<*>) {target.couponsMyPresenter = presenter as CouponsMyPresenter}
        override fun providePresenter(delegateTarget: CouponMyFragment) = delegateTarget.couponsMyPresenter()
    }
}
