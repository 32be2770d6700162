/*
 * Lays out a tab label with StaticLayout and draws it vertically centred at a horizontal offset x
 * with a given alpha. invalidate must run after maxWidth is set and before draw; until then draw
 * translates but paints nothing. draw reads only x and alpha, and startX and endX are kept for
 * callers.
 */
package com.ub.lejka.utils.commons.bubbletab

import android.graphics.Canvas
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

class BubbleTabTextProvider(private val textPaint: TextPaint) {

    private var sl: StaticLayout? = null

    var startX: Float = 0f
    var endX: Float = 0f
    var x: Float = 0f
    var alpha: Int = 100

    /**
     * Negative widths are clamped to 0 before they reach StaticLayout.
     */
    var maxWidth: Int = 0
        set(value) {
            field = if (value < 0) {
                0
            } else {
                value
            }
        }

    fun invalidate(newText: String) {
        // On API 23 and above the builder limits the text to two lines, while the older
        // constructor has no line limit.
        sl = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder
                .obtain(newText, 0, newText.length, textPaint, maxWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(false)
                .setMaxLines(2)
                .build()
        } else {
            StaticLayout(newText, textPaint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        }
    }

    fun draw(canvas: Canvas, height: Float) {
        // Example: height 60 and a layout 20 tall give y = 20. With no layout yet, y is height /
        // 2.
        val y = (height - (sl?.height ?: 0)) / 2
        // The alpha is set on the shared TextPaint, so it persists for any other use of that
        // paint.
        textPaint.alpha = alpha
        canvas.save()
        canvas.translate(x, y)
        sl?.draw(canvas)
        canvas.restore()
    }

}
