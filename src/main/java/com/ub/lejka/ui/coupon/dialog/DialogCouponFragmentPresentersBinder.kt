/*
 * Tells Moxy how to supply DialogCouponFragment's presenter and attach it. getPresenterFields
 * lists a single field, tagged dialogCouponPresenter and typed DialogCouponPresenter;
 * providePresenter creates a fresh presenter, and bind casts the given one and stores it in the
 * fragment's lateinit field.
 */
package com.ub.lejka.ui.coupon.dialog

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DialogCouponFragment$$PresentersBinder` : PresenterBinder<DialogCouponFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in DialogCouponFragment>> {
        return mutableListOf(
            DialogCouponPresenterBinder()
                )
    }

    inner class DialogCouponPresenterBinder : PresenterField<DialogCouponFragment>(
        "dialogCouponPresenter",
        null,
        DialogCouponPresenter::class.java
    ) {
        override fun bind(fragment: DialogCouponFragment, presenter: MvpPresenter<*>) {
            // The cast throws if a presenter of another class is passed in.
            fragment.dialogCouponPresenter = presenter as DialogCouponPresenter
        }

        override fun providePresenter(fragment: DialogCouponFragment): MvpPresenter<*> {
            return DialogCouponPresenter()
        }
    }
}
