/*
 * Draws a filled circle whose diameter is its width, centred on the x and y set during layout.
 */
package com.ub.lejka.ui.payment.list.commons

import android.graphics.Canvas
import android.graphics.Paint

class DigitDot (x: Float = 0f, y: Float = 0f, override val width: Float) : Digit(x ,y) {

    override fun draw(canvas: Canvas, paint: Paint) {
        canvas.drawCircle(x, y, width/2, paint)
    }
}
