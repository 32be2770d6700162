/*
 * Custom View that draws a slider bar with a round thumb and handles drags on it. onTouchEvent
 * maps the touch coordinate to position, whose setter clamps the value and redraws; onDraw maps
 * position back to the thumb's centre. Listeners hear the start, every step and the end of a
 * gesture through reportedValue. Subclasses can switch to a vertical layout.
 */
package com.ub.lejka.utils.commons

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.ub.lejka.R

/**
 * Horizontal slider: a rounded bar with a bubble thumb that shows a text. position runs from 0 at
 * the start edge to 1 at the end edge; listeners get the reported value while dragging.
 */
open class FluidSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var position: Float = 0.5f
        set(value) {
            // Clamped so that touches past either end stop at the edge; 1.3, for example, becomes
            // 1.
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    protected open val isVertical = false
    protected val density = resources.displayMetrics.density
    protected val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.colorAccent) }
    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    protected val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        // 14 scaled pixels, so the text follows the user's font size setting.
        textSize = 14 * resources.displayMetrics.scaledDensity
    }
    protected val bar = RectF()

    private var startText = ""
    private var endText = ""
    private var bubbleText = ""
    private var positionListener: ((Float) -> Unit)? = null
    private var beginTrackingListener: (() -> Unit)? = null
    private var endTrackingListener: (() -> Unit)? = null

    fun setStartText(text: String) {
        startText = text
        invalidate()
    }

    fun setEndText(text: String) {
        endText = text
        invalidate()
    }

    fun setBubbleText(text: String) {
        bubbleText = text
        invalidate()
    }

    fun setPositionListener(listener: (Float) -> Unit) {
        positionListener = listener
    }

    fun setBeginTrackingListener(listener: () -> Unit) {
        beginTrackingListener = listener
    }

    fun setEndTrackingListener(listener: () -> Unit) {
        endTrackingListener = listener
    }

    /** The value handed to the listeners for the current position. */
    protected open fun reportedValue(): Float = position

    protected open fun onEndTracking() {
        endTrackingListener?.invoke()
    }

    /**
     * Half of the short side, so a view 48 px high gives r = 24. The thumb has this size, and the
     * ends of its travel sit r in from each edge.
     */
    private val bubbleRadius get() = (if (isVertical) width else height) / 2f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = bubbleRadius
        val thickness = r * 1.2f
        if (isVertical) bar.set(width / 2f - thickness / 2, 0f, width / 2f + thickness / 2, height.toFloat())
        else bar.set(0f, height / 2f - thickness / 2, width.toFloat(), height / 2f + thickness / 2)
        canvas.drawRoundRect(bar, thickness / 2, thickness / 2, barPaint)
        textPaint.color = Color.WHITE
        // Half of ascent plus descent, which is usually negative. Subtracting it from a centre y
        // puts the middle of the text on that line.
        val baseline = (textPaint.descent() + textPaint.ascent()) / 2
        if (!isVertical) {
            canvas.drawText(startText, r, height / 2f - baseline, textPaint)
            canvas.drawText(endText, width - r, height / 2f - baseline, textPaint)
        }
        // Maps position onto the range r to width - r: with width 300 and r 24, position 0.5 gives
        // 24 + 0.5 * 252 = 150.
        val cx = if (isVertical) width / 2f else r + position * (width - 2 * r)
        val cy = if (isVertical) r + position * (height - 2 * r) else height / 2f
        // Drawn at 0.9 r, which leaves a rim of bar colour around the thumb.
        canvas.drawCircle(cx, cy, r * 0.9f, bubblePaint)
        textPaint.color = barPaint.color
        canvas.drawText(bubbleText, cx, cy - baseline, textPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val r = bubbleRadius
        // Travel of the thumb's centre. The next line inverts the onDraw mapping, so x 150 gives
        // (150 - 24) / 252 = 0.5. When the view is no longer than the thumb, length is not
        // positive and position stays unchanged.
        val length = (if (isVertical) height else width) - 2 * r
        val coordinate = if (isVertical) event.y else event.x
        if (length > 0) position = (coordinate - r) / length
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                beginTrackingListener?.invoke()
                positionListener?.invoke(reportedValue())
            }
            MotionEvent.ACTION_MOVE -> positionListener?.invoke(reportedValue())
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                positionListener?.invoke(reportedValue())
                onEndTracking()
            }
        }
        // Returning true keeps the rest of the gesture's events coming to this view.
        return true
    }
}
