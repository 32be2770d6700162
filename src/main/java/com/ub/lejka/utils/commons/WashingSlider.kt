package com.ub.lejka.utils.commons

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import com.ub.lejka.ui.startwashing.models.CashBackItemWithPercent

/**
 * Vertical FluidSlider for the wash amount: position runs from the top, while the listeners get the
 * amount share 1 - position, so the bubble moves up as the amount grows. Cashback tiers are drawn
 * as coloured marks at their share of the bar.
 */
class WashingSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FluidSlider(context, attrs, defStyleAttr) {

    override val isVertical = true

    private var coloredItems: List<CashBackItemWithPercent> = emptyList()
    private var barColors: List<Int> = emptyList()
    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var endTrackingListener: ((Float?) -> Unit)? = null

    fun setEndTrackingListener(listener: (Float?) -> Unit) {
        endTrackingListener = listener
    }

    fun setColoredItems(items: List<CashBackItemWithPercent>) {
        coloredItems = items
    }

    /** Parses the tier colours; a colour that cannot be parsed is drawn like the bar. */
    fun configureColorBars() {
        barColors = coloredItems.map { runCatching { Color.parseColor(it.color) }.getOrDefault(barPaint.color) }
    }

    /**
     * Position 0 is the top of the bar, so the bubble at the top reports 1, the full amount.
     */
    override fun reportedValue(): Float = 1f - position

    override fun onEndTracking() {
        // The listener gets the amount share, not the raw position.
        endTrackingListener?.invoke(reportedValue())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bar's ends sit r in from each edge, so tier marks span height - 2r.
        val r = width / 2f
        coloredItems.forEachIndexed { index, item ->
            markPaint.color = barColors.getOrElse(index) { barPaint.color }
            // Example: width 40, height 440 and percentSize 0.25 give y = 20 + 0.75 * 400 = 320, a
            // quarter of the way up.
            val y = r + (1f - item.percentSize) * (height - 2 * r)
            canvas.drawRect(bar.left, y - density, bar.right, y + density, markPaint)
            textPaint.color = markPaint.color
            // The label sits just above its mark, which is two density units high.
            canvas.drawText(item.text, width / 2f, y - 2 * density, textPaint)
        }
    }
}
