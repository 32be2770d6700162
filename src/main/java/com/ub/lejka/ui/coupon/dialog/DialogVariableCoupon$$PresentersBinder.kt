/*
 * Tells Moxy how to give DialogVariableCoupon its presenter. The single PresenterField targets the
 * field dialogVariableCouponPresenter and builds a DialogVariableCouponPresent with no arguments.
 * It then assigns the presenter to the fragment with a cast.
 */
package com.ub.lejka.ui.coupon.dialog

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DialogVariableCoupon$$PresentersBinder` : PresenterBinder<DialogVariableCoupon>() {
    override fun getPresenterFields(): MutableList<PresenterField<in DialogVariableCoupon>> {
        val form = ArrayList<PresenterField<in DialogVariableCoupon>>(1)
        form.add(DialogVariableCouponPresenterBinder())
        return form
    }

    inner

    class DialogVariableCouponPresenterBinder :
        PresenterField<DialogVariableCoupon>(
            "dialogVariableCouponPresenter",
            null,
            DialogVariableCouponPresent::class.java
        ) {
        /**
         * The cast holds because Moxy passes in the presenter built by providePresenter.
         */
        override fun bind(variableCoupon: DialogVariableCoupon, presenter: MvpPresenter<*>) {
            variableCoupon.dialogVariableCouponPresenter =
                presenter as DialogVariableCouponPresent
        }

        /**
         * The fragment argument is unused, so every presenter made here starts with its own new
         * adapter.
         */
        override fun providePresenter(activity: DialogVariableCoupon): MvpPresenter<*> {
            return DialogVariableCouponPresent()
        }
    }

}
