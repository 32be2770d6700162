/*
 * Reports a failed coupon add by showing its message in an alert dialog.
 */
package com.ub.lejka.ui.main.presenters

internal fun MapPresenter.tryAddCouponError(message: String) {
    viewState.onShowAlertDialog(message)
}
