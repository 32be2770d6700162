/*
 * Kinds of rows in the payment list: a saved card or an add action.
 */
package com.ub.lejka.ui.payment.list.models

enum class CardType {
    CARD,
    ADD_CARD,
    ADD_SBP
}
