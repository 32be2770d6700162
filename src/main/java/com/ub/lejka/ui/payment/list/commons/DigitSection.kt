/*
 * Holds one space-separated group of items and draws each in turn.
 */
package com.ub.lejka.ui.payment.list.commons

import android.graphics.Canvas
import android.graphics.Paint

class DigitSection(
    val digits: List<Digit>,
    private val distanceBetweenCenterOfDigit: Float
    ) {

    /**
     * Measures from the left edge of the first item to the right edge of the last. For example,
     * four 8px dots 12px apart give 4 + 12 + 12 + 16 = 44; a single item gives its own width, and
     * an empty list gives 0.
     */
    val width : Float = digits.map {
        val space = if (digits.first() == it) {
             it.width / 2f
        } else distanceBetweenCenterOfDigit

        if (digits.last() == it){
            space + it.width / 2f
        } else {
            space
        }
    }.sum()

    fun draw (canvas: Canvas, paint: Paint) {
        digits.forEach {
            it.draw(canvas, paint)
        }
    }
}
