package com.ub.lejka.ui.startwashing.models

import com.ub.lejka.utils.payutils.PaymentType

/**
 * One payment option row. cardId and logoUrl are null unless the payment type needs them.
 */
class PayCardViewModel(
    val drawableRes: Int, // иконка способа платежа
    val paymentTypeName: String, // заголовок способа платежа
    val payType: PaymentType,
    val cardId: String? = null,
    val logoUrl: String? = null
)
