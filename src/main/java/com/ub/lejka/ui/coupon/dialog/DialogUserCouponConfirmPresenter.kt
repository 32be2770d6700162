/*
 * Presenter for the coupon confirm sheet. On creation it asks the view to call observ back.
 * setDeswcription turns a coupon count into the two-part question text shown by the view.
 */
package com.ub.lejka.ui.coupon.dialog

import androidx.lifecycle.LifecycleOwner
import com.ub.lejka.R
import com.ub.lejka.ui.coupon.views.CouponDialogUserConfirmView
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class DialogUserCouponConfirmPresenter : MvpPresenter<CouponDialogUserConfirmView>() {

    init {
        viewState.observ()
    }

    fun observ(lifecycleOwner: LifecycleOwner) {
    }

    /**
     * Passes resource ids instead of text, so the view resolves both strings with its own
     * resources.
     */
    fun setDeswcription(values: Int) {
        viewState.setQuestText(
            firstPart = R.string.dialog_available_coupon_part_one,
            value = values,
            lastPart = R.string.dialog_available_coupon_part_two
        )
    }
}
