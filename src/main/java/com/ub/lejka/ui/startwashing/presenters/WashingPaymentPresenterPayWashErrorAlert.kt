/*
 * Gives a payment-failure callback that shows the cash-back-limit alert when the error response
 * has the exceedAmount field, and the generic payment error otherwise.
 */
package com.ub.lejka.ui.startwashing.presenters

import com.ub.lejka.R
import com.ub.lejka.di.services.api.responses.ErrorResponse

val WashingPaymentPresenter.payWashErrorAlert: (errorCode: Int, response: ErrorResponse)->Unit
    get() = { errorCode, response ->
        if(response.hasField("error.exceedAmount")) { viewState.onShowAlertDialog(R.string.alert_message_error_cash_back_limit) } else { viewState.onShowAlertDialog(R.string.alert_message_payment_error) }
    }
