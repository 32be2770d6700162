/*
 * Tells Moxy how to give DialogUserCouponConfirm its presenter. The single PresenterField names
 * the field dialogUserCouponPresenter, builds a DialogUserCouponConfirmPresenter when Moxy asks,
 * and assigns it to the fragment with a cast.
 */
package com.ub.lejka.ui.coupon.dialog

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DialogUserCouponConfirm$$PresentersBinder` : PresenterBinder<DialogUserCouponConfirm>() {
    override fun getPresenterFields(): MutableList<PresenterField<in DialogUserCouponConfirm>> {
        val form = ArrayList<PresenterField<in DialogUserCouponConfirm>>(1)
        form.add(DialogUserCouponPresenterBinder())
        return form
    }

    inner

    class DialogUserCouponPresenterBinder :
        PresenterField<DialogUserCouponConfirm>("dialogUserCouponPresenter", null, DialogUserCouponConfirmPresenter::class.java) {
        /**
         * The cast holds because the presenter passed in is the one built by providePresenter
         * below.
         */
        override fun bind(userCoupon: DialogUserCouponConfirm, presenter: MvpPresenter<*>) {
            userCoupon.dialogUserCouponPresenter = presenter as DialogUserCouponConfirmPresenter
        }

        override fun providePresenter(userCoupon: DialogUserCouponConfirm): MvpPresenter<*> {
            // Builds a new presenter with no arguments, so the presenter gets nothing from the
            // fragment.
            return DialogUserCouponConfirmPresenter()
        }
    }

}
