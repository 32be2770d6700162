/*
 * Shows the given text in an alert dialog through the view state.
 */
package com.ub.lejka.ui.startwashing.presenters

fun WashingPaymentPresenter.showVerifyPaymentAlert(it: String) {
    viewState.onShowAlertDialog(it)
}
