package com.ub.lejka.utils.payutils

/**
 * Body of a card binding request; type is the payment method the card is bound for.
 */
class PaymentCardBody(val type: String?)
