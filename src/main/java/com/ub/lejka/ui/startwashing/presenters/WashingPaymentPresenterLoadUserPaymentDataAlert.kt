/*
 * Gives a callback that shows the given message in an alert dialog.
 */
package com.ub.lejka.ui.startwashing.presenters

val WashingPaymentPresenter.loadUserPaymentDataAlert: (String) -> Unit
    get() = {
        viewState.onShowAlertDialog(it)
    }
