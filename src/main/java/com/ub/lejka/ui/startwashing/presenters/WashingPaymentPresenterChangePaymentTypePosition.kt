/*
 * Picks the payment type from the selected option position, preferring a bound card when one
 * exists and making that card the default through the interactor.
 */
package com.ub.lejka.ui.startwashing.presenters

import android.util.Log
import com.ub.lejka.utils.payutils.PaymentType

suspend fun WashingPaymentPresenter.changePaymentTypePosition(position: Int) {
    try {
        // Position 0 chooses between the SBP types and any other position between the card types;
        // for example, position 1 with no second card gives ONLINE.
        if(position == 0){
            if(firstCard != null) {
                paymentType = PaymentType.SBP_BINDING
                // paymentType is set before this call, so if it throws, the new type stays.
                interactor.setCardAsDefault(firstCard!!.id)
            } else {
                paymentType = PaymentType.SBP
            }
        } else {
            if(secondCard != null) {
                paymentType = PaymentType.CARD_BINDING
                interactor.setCardAsDefault(secondCard!!.id)
            } else {
                paymentType = PaymentType.ONLINE
            }
        }
    }catch (e: Exception){
        Log.d("changePaymentTypePos", e.stackTraceToString())
    }
}
