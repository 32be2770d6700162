/*
 * Pairs each payment method, SBP included, with an icon and a display name. Both are stored as
 * Android resource ids: one drawable and one string resource. They are not literal values.
 */
package com.ub.lejka.di.services.api.responses.cards

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ub.lejka.R

enum class PaymentCardType(@DrawableRes val cardImageRes: Int, @StringRes val cardName: Int) {
    VISA(R.drawable.vector_payment_visa, R.string.payment_pay_visa),
    MAESTRO(R.drawable.ic_card_maestro, R.string.payment_pay_maestro),
    MASTER_CARD(R.drawable.vector_payment_mastercard, R.string.payment_pay_mastercard),
    MIR(R.drawable.ic_card_mir, R.string.payment_pay_mir),
    SBP(R.drawable.ic_sbp, R.string.payment_pay_sbp)
}
