/*
 * Draws a text view as a round button made of three stacked ovals, with the text on top. onLayout
 * sizes everything from the view's current size: an outer gradient oval fills the view, an inner
 * oval with the gradient reversed sits inside it, and a solid oval sits further in. The touch
 * listener records whether a finger is down and forces a redraw. onDraw then picks the solid
 * oval's color from that flag.
 */
package com.ub.lejka.utils.commons.fortunewheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.ub.lejka.R

class StartButtonView : AppCompatTextView {

    /**
     * Read from the display metrics on every access, so callers get density-scaled pixels.
     */
    private val mDensity: Float
        get() = context.resources.displayMetrics.density

    /**
     * Four density-independent pixels converted to pixels once at construction, e.g. 8 px at
     * density 2.0.
     */
    private val drawableMargin = 4 * mDensity
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP; every other action leaves it as it was.
     */
    private var isTapDown = false

    private val outerGradientDrawable: GradientDrawable = GradientDrawable()
    private val innerGradientDrawable: GradientDrawable = GradientDrawable()
    private val btnRect = RectF()
    private val colorStart = Color.parseColor("#5CCF90")
    private val colorEnd = Color.parseColor("#A7F3CE")
    private val selectedColor = Color.parseColor("#53b27e")
    private val unselectedColor = Color.parseColor("#61DB99")
    private val btnPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Returning false leaves the event unconsumed, so the view's own touch handling, and any
        // click listener, still runs.
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                isTapDown = true
            } else if (event.action == MotionEvent.ACTION_UP) {
                isTapDown = false
            }

            // Redraw on every event so onDraw picks up the new isTapDown value.
            invalidate()
            false
        }
        typeface = ResourcesCompat.getFont(context, R.font.euclid_flex_semi_bold)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        outerGradientDrawable.setBounds(0, 0, width, height)
        outerGradientDrawable.shape = GradientDrawable.OVAL
        outerGradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        outerGradientDrawable.colors = intArrayOf(colorStart, colorEnd)

        // The inner oval is inset by one margin on each side, e.g. 8..192 by 8..92 for a 200x100
        // view at density 2.0.
        innerGradientDrawable.setBounds(
            (outerGradientDrawable.bounds.left + drawableMargin).toInt(),
            (outerGradientDrawable.bounds.top + drawableMargin).toInt(),
            (outerGradientDrawable.bounds.right - drawableMargin).toInt(),
            (outerGradientDrawable.bounds.bottom - drawableMargin).toInt()
        )
        innerGradientDrawable.shape = GradientDrawable.OVAL
        innerGradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        innerGradientDrawable.colors = intArrayOf(colorEnd, colorStart)

        // The solid face is inset by two margins, so a ring of each gradient stays visible around
        // it; in the same example it spans 16..184 by 16..84.
        btnRect.set(
            outerGradientDrawable.bounds.left.toFloat() + 2 * drawableMargin,
            outerGradientDrawable.bounds.top + 2 * drawableMargin,
            outerGradientDrawable.bounds.right - 2 * drawableMargin,
            outerGradientDrawable.bounds.bottom - 2 * drawableMargin
        )
    }

    override fun onDraw(canvas: Canvas) {
        outerGradientDrawable.draw(canvas)
        innerGradientDrawable.draw(canvas)
        btnPaint.color = if (isTapDown) selectedColor else unselectedColor
        canvas.drawOval(btnRect, btnPaint)
        // The superclass draws last, so the text appears over the ovals.
        super.onDraw(canvas)
    }
}
