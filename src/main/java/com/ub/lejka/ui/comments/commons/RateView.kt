/*
 * Draws a row of MAX_RATE_VALUE circles as a rating. The first currentValue circles use the rate
 * color and the rest use the background color. init reads the size, gap and colors from
 * attributes. onMeasure sets a fixed size based on them, and onDraw lays the circles out left to
 * right.
 */
package com.ub.lejka.ui.comments.commons

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.ub.lejka.R
import com.ub.lejka.utils.Utils

class RateView : View {

    companion object {
        /**
         * Sets how many circles are drawn and how much width onMeasure reserves.
         */
        const val MAX_RATE_VALUE: Int = 5;
    }

    private var _rateValue: Int = 1
    /**
     * The value is not limited: 5 or more fills every circle, and 0 or less fills none.
     */
    var currentValue: Int
        get() { return _rateValue }
        set(value)  {
            _rateValue = value
            invalidate()
        }

    private var _rateSize: Float = 0f
    private var _rateMargin: Float = 0f
    private var _rateColor = Color.RED
    private var _rateColorBack = Color.BLACK

    private lateinit var ratePaint: Paint
    private lateinit var ratePaintBack: Paint

    private var contentWidth: Float = 0f
    private var contentHeight: Float = 0f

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
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.RateView, defStyle, 0
        )
        // Defaults are a rating of 1, a 6dp diameter and a 4dp gap.
        _rateValue = a.getInt(R.styleable.RateView_rate, 1)
        _rateSize = a.getDimension(R.styleable.RateView_rateSize, Utils.dpToPx(context,6))
        _rateMargin = a.getDimension(R.styleable.RateView_rateMargin, Utils.dpToPx(context,4))
        _rateColor = a.getColor(R.styleable.RateView_rateColor, _rateColor)
        _rateColorBack = a.getColor(R.styleable.RateView_rateColorBack, _rateColorBack)
        a.recycle()

        ratePaint = Paint()
        ratePaint.apply {
            flags = Paint.ANTI_ALIAS_FLAG
            color = _rateColor
        }

        ratePaintBack = Paint()
        ratePaintBack.apply {
            flags = Paint.ANTI_ALIAS_FLAG
            color = _rateColorBack
        }

        // Passes the value through the setter, which redraws.
        currentValue = _rateValue

        invalidate()
    }

    /**
     * Ignores the size the parent offers and does not count padding. Width is 5 sizes plus 4 gaps:
     * 6dp and 4dp give 30 + 16 = 46dp. Height is one size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        contentHeight = _rateSize
        contentWidth =  _rateSize * MAX_RATE_VALUE + _rateMargin * ( MAX_RATE_VALUE - 1)
        setMeasuredDimension(contentWidth.toInt(), contentHeight.toInt())
    }

    /**
     * A single RectF is reused for every circle on every draw.
     */
    val rect = RectF()
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in 0 until MAX_RATE_VALUE) {
            // Each step moves right by one size plus one gap. For example, i = 2 with 6dp and 4dp
            // gives a left edge of 20dp.
            rect.left =  _rateSize * i + _rateMargin * i
            rect.right = _rateSize * i + _rateMargin * i + _rateSize
            rect.top = 0f
            rect.bottom = paddingTop + _rateSize
            // A currentValue of 3 fills indices 0, 1 and 2.
            if(i < currentValue) {
                canvas.drawOval(rect, ratePaint)
            } else {
                canvas.drawOval(rect, ratePaintBack)
            }
        }
    }
}
