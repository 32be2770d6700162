/*
 * Shows the bills error message in an alert, then reports the user bill as loaded with "-".
 */
package com.ub.lejka.ui.main.presenters

internal fun MapPresenter.showUserBillsError(message: String) {
    viewState.onShowAlertDialog(message)
    viewState.onLoadedUserBill("-")
}
