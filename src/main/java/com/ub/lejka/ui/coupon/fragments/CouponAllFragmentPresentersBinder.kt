/*
 * Links CouponAllFragment's couponsAllPresenter field to Moxy: the one listed presenter field
 * creates the presenter through the fragment's own factory method, and bind writes it back into
 * the field.
 */
package com.ub.lejka.ui.coupon.fragments

import com.ub.lejka.ui.coupon.presenter.CouponsAllPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CouponAllFragment$$PresentersBinder`: PresenterBinder<CouponAllFragment>(){
    override fun getPresenterFields() = listOf(CouponsAllPresenterBinder())

    inner class CouponsAllPresenterBinder :
            PresenterField<CouponAllFragment>("couponsAllPresenter", null, CouponsAllPresenter::class.java) {
        // The cast expects the presenter created by providePresenter; any other type throws
        // ClassCastException.
        override fun bind(target: CouponAllFragment, presenter: MvpPresenter<*>) {target.couponsAllPresenter = presenter as CouponsAllPresenter}
        override fun providePresenter(delegateTarget: CouponAllFragment) = delegateTarget.couponsAllPresenter()
    }
}
