/*
 * Callbacks from PaymentTypeAdapter: a card row was tapped, or the other-methods row was tapped.
 */
package com.ub.lejka.ui.startwashing.adapters

interface PaymentTypeListener {
    fun setSelected(position: Int)
    fun openPaymentsTypeDialog()
}
