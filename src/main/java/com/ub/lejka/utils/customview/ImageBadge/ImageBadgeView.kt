/*
 * Image view that draws the image first, then a square badge drawable at the top right with the
 * count text centred on it. The setters store the value or drawable and request a redraw.
 */
package com.ub.lejka.utils.customview.ImageBadge

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Icon with a round counter in its top right corner; a value of 0 or less shows no counter.
 */
class ImageBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var badgeValue = 0
    private var badgeBackground: Drawable? = null
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 10 * resources.displayMetrics.scaledDensity
    }

    fun setBadgeValue(value: Int) {
        badgeValue = value
        invalidate()
    }

    fun setBadgeBackground(drawable: Drawable) {
        badgeBackground = drawable
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (badgeValue <= 0) return
        // The badge side is 40% of the shorter view side: a 50×40 view gets a 16 px badge spanning
        // x 34 to 50.
        val size = Math.min(width, height) * 0.4f
        val left = (width - size).toInt()
        // Without a background drawable, only the number is drawn.
        badgeBackground?.apply {
            setBounds(left, 0, width, size.toInt())
            draw(canvas)
        }
        // Shifting by half of ascent plus descent centres the glyphs vertically on the badge's
        // middle.
        val baseline = size / 2 - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(badgeValue.toString(), left + size / 2, baseline, textPaint)
    }
}
