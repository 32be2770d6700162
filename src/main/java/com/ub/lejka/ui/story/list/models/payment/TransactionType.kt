/*
 * Links transaction type names from payment records to the title string and icon drawable shown in
 * the payment history. BUY_TARIFF and BUY_UNLIMITED_WASH reuse the cash-back title and icon.
 */
package com.ub.lejka.ui.story.list.models.payment

import com.ub.lejka.R

enum class TransactionType(val strRes: Int, val drawableRes: Int) {
    CASH_BACK(R.string.history_payment_title_cash_back, R.drawable.vector_cashbank_history),
    WASH_SYNCHRONIZATION_DEBIT(R.string.history_payment_title_grass, R.drawable.history_payment_grass),
    WASH(R.string.history_payment_title_wash, R.drawable.vector_carwash_history),
    BUY_TARIFF(
        R.string.history_payment_title_cash_back,
        R.drawable.vector_cashbank_history
    ),
    BUY_UNLIMITED_WASH(
        R.string.history_payment_title_cash_back,
        R.drawable.vector_cashbank_history
    ),
    INVITE(R.string.history_payment_title_invited_friend, R.drawable.vector_profile_placeholder),
    REFILL(R.string.history_payment_title_refill, R.drawable.vector_card_history);

    companion object {
        // First type whose name prefixes the given name; CASH_BACK when none matches or name is null
        fun getTransactionTypeByName(name: String?): TransactionType {
            return name?.let {
                // Matches by prefix in declaration order. For example,
                // "WASH_SYNCHRONIZATION_DEBIT" reaches WASH_SYNCHRONIZATION_DEBIT before WASH,
                // while "WASH_PARTIAL" falls to WASH, since the whole enum name must prefix the
                // input.
                values().firstOrNull { type ->
                    name.startsWith(type.name)
                } ?: CASH_BACK
            } ?: CASH_BACK
        }
    }
}
