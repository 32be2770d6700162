/*
 * Tags each option the pay-type sheet lists, telling the listener which way to pay.
 */
package com.ub.lejka.utils.payutils

enum class PaymentType {
    ONLINE,
    GOOGLE_PAY,
    CORPORATE_BILL,
    CARD_BINDING,
    SBP,
    SBP_BINDING
}
