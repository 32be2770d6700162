/*
 * Declares the three bottom-sheet requests that CouponsActivity answers by showing coupon dialogs.
 */
package com.ub.lejka.ui.coupon.activities

interface CouponActivityListener {
    fun showDialogFragment()
    fun showDialogConfirm()
    fun showDialogVariableDiscount()
}
