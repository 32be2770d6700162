/*
 * Draws one text glyph positioned by its centre. The width and vertical offset are measured once
 * from the paint given at creation, and draw centres the glyph on x and y.
 */
package com.ub.lejka.ui.payment.list.commons

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint

class DigitChar (private val char: Char, x: Float = 0f, y: Float = 0f, textPaint: TextPaint) : Digit(x ,y) {

    override val width: Float = textPaint.measureText(char.toString())
    /**
     * Glyph bounds are relative to the baseline, so placing the baseline at y plus half the height
     * minus bottom puts the glyph's top and bottom equally far from y.
     */
    private val height: Int = Rect().run {
        textPaint.getTextBounds(char.toString(), 0, 1, this )
        (this.height()/2) - this.bottom
    }
    val m = textPaint.fontMetrics
    override fun draw(canvas: Canvas, paint: Paint) {
        canvas.drawText(char.toString(), x - width/2, y + height, paint)
    }
}
