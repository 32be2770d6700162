/*
 * Applies a supplied Typeface to spanned text for drawing and measuring. The empty family name
 * passed to TypefaceSpan has no effect, because both overrides set the typeface directly. Bold or
 * italic inherited from the paint that the new face lacks is simulated.
 */
package com.ub.lejka.utils.commons

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class FontResSpan(private val newType: Typeface) : TypefaceSpan("") {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        val old = paint.typeface
        val oldStyle = old?.style ?: 0

        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }

        if (fake and Typeface.ITALIC != 0) {
            // The negative skew slants glyphs to the right, standing in for a real italic face.
            paint.textSkewX = -0.25f
        }

        paint.typeface = tf
    }

}
