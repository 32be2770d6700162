/*
 * Image view that clips its drawing to a path rebuilt on every draw. The path is either a circle
 * on the shorter side or a rectangle with 8dp corners, depending on borderType.
 */
package com.ub.lejka.utils.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image clipped to a circle, or with BorderType.Radius to a rectangle with 8dp corners.
 */
class CircularImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var borderType: BorderType = BorderType.Circle
        set(value) {
            field = value
            // Redraws so the new shape shows at once.
            invalidate()
        }

    private val clipPath = Path()
    private val radius = 8 * resources.displayMetrics.density

    override fun onDraw(canvas: Canvas) {
        clipPath.reset()
        val w = width.toFloat()
        val h = height.toFloat()
        when (borderType) {
            // The circle is centred with the shorter side as its diameter, so a non-square view
            // shows only its middle.
            BorderType.Circle -> clipPath.addCircle(w / 2, h / 2, Math.min(w, h) / 2, Path.Direction.CW)
            BorderType.Radius -> clipPath.addRoundRect(0f, 0f, w, h, radius, radius, Path.Direction.CW)
        }
        // save and restore keep the clip from reaching anything drawn on the canvas after the
        // image.
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
    }
}
