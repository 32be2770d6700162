/*
 * Holds one cash-back tier marker: its slider position fraction, label and color.
 */
package com.ub.lejka.ui.startwashing.models

class CashBackItemWithPercent(
    val percentSize: Float,
    val text: String,
    val color: String
)
