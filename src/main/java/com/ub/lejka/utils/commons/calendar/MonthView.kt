/*
 * A custom FrameLayout that shows one month as a grid: a header row with the month name, then day
 * TextViews placed in seven columns by weekday. setMonth binds a Month, setting text, colours,
 * click listeners and visibility, and then requests layout. onMeasure sets the height from the
 * number of rows. onLayout places each day, records the selected day's circle and builds the
 * grid-line path. onDraw paints the circle and the lines beneath the children. Taps on available
 * days send that day's time to the OnDateSelectedListener.
 */
package com.ub.lejka.utils.commons.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.ub.lejka.R
import com.ub.lejka.utils.commons.calendar.models.Day
import com.ub.lejka.utils.commons.calendar.models.Month

import kotlin.math.roundToInt

class MonthView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    lateinit var monthName: TextView
    lateinit var dayListViews: List<TextView>
    val density: Float by lazy { context.resources.displayMetrics.density }

    /**
     * Sizes are in dp scaled to pixels. At density 2, cellHeight is 96 px and the selection circle
     * is 72 px.
     */
    val cellHeight = 48 * density
    val selectedBackgroundWidth = 36 * density

    val p16 = 16 * density
    val p8 = 8 * density
    val strokeWidth = 1 * density

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#17c8c9c7")
        strokeWidth = this@MonthView.strokeWidth
        style = Paint.Style.STROKE
    }
    /**
     * Rebuilt from scratch on every onLayout and drawn in onDraw.
     */
    private val linePatch = Path()

    private val monthColor = ContextCompat.getColor(context, R.color.colorAccent)
    private val availableColor = ContextCompat.getColor(context, R.color.white)
    private val unavailableColor = ContextCompat.getColor(context, R.color.white_40)
    private val selectedColor = ContextCompat.getColor(context, R.color.colorPrimaryDark)
    private val selectedCircleRect = RectF()
    private val selectedCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Set in onLayout and read in onDraw, so the circle only appears after a layout pass.
     */
    private var hasSelectedItem = false
    private var onDateSelectedListener: OnDateSelectedListener? = null
    var monthModel: Month? = null

    init {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // The header fills row 0 with height cellHeight, which is why day rows start one
        // cellHeight down in onLayout.
        monthName = TextView(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(p16.toInt(), 0, p16.toInt(), 0)
            setHeight(this@MonthView.cellHeight.toInt())
            setTextColor(monthColor)
            textSize = 16f
            typeface = ResourcesCompat.getFont(context, R.font.euclid_flex_medium)
            includeFontPadding = false
            addView(this)
        }

        // 31 views are created once and reused for every month. setMonth hides those beyond the
        // month's day count.
        dayListViews = mutableListOf<TextView>().apply {
            repeat(31) {
                TextView(context).apply {
                    setTextColor(availableColor)
                    gravity = Gravity.CENTER
                    includeFontPadding = false
                    typeface = ResourcesCompat.getFont(context, R.font.euclid_flex_regular)
                    textSize = 18f
                    addView(this)
                    add(this)
                }
            }
        }

        selectedCirclePaint.color = monthColor
        selectedCirclePaint.style = Paint.Style.FILL
        // FrameLayout skips onDraw by default, and without this line the circle and grid lines
        // would never be painted.
        setWillNotDraw(false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Rows are the week rows plus one header row, plus half a stroke so the bottom line is not
        // clipped. Example: 30 days with the first at indexOfWeek 2 gives (30 + 2) / 7 + 1 + 1 = 6
        // rows. A null or empty month measures 0 high.
        val height = monthModel?.days?.takeIf { it.isNotEmpty() }
            ?.let {
                val dayIndex = it.first().indexOfWeek
                val numberOfWeeks = (it.size + dayIndex) / 7 + 1 + 1
                (numberOfWeeks * this@MonthView.cellHeight + strokeWidth / 2).roundToInt()
            } ?: 0
        setMeasuredDimension(width, height)

        // Each day cell is one seventh of the width, truncated to whole pixels.
        val dayWidth = (width / 7f).toInt()
        val mw = getChildMeasureSpec(widthMeasureSpec, 0, ViewGroup.LayoutParams.WRAP_CONTENT)
        val mh = getChildMeasureSpec(heightMeasureSpec, 0, cellHeight.toInt())
        monthName.measure(mw, mh)
        dayListViews.forEach {
            it.measure(
                getChildMeasureSpec(widthMeasureSpec, 0, dayWidth),
                getChildMeasureSpec(heightMeasureSpec, 0, cellHeight.toInt())
            )
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // FrameLayout first places every child at the top-left. The header stays there, and the
        // day views are moved into grid cells below.
        super.onLayout(changed, left, top, right, bottom)
        val dayWidth = width / 7f
        // The first day's weekday offset shifts every day index into its week row.
        val dayIndex = monthModel?.days?.getOrNull(0)?.indexOfWeek ?: 0
        var yStart = 0
        var xStart = 0
        var isLast = false
        linePatch.reset()
        hasSelectedItem = false
        dayListViews.forEachIndexed { index, view ->
            monthModel?.days?.getOrNull(index)?.let {
                val itemDayIndex = it.indexOfWeek
                //preparing row
                val itemRowIndex = (it.index + dayIndex) / 7

                // The column comes from the weekday. With width 700, dayWidth is 100, and weekday
                // 4 spans x 400 to 500.
                val xLeft = (itemDayIndex * dayWidth).roundToInt()
                val xRight = (xLeft + dayWidth).roundToInt()
                val yTop = (cellHeight * (itemRowIndex + 1)).roundToInt()
                val yBottom = (yTop + cellHeight).roundToInt()
                view.layout(
                    xLeft,
                    yTop,
                    xRight,
                    yBottom
                )

                // Only one rect is kept, so if several days are selected, the last one in the list
                // wins.
                if (it.isSelected) {
                    hasSelectedItem = true
                    // Example: dayWidth 100, cellHeight 96 and a 72 px circle give xInset 14 and
                    // yInset 12, which centres a 72 by 72 circle in the cell.
                    val xInset = (dayWidth - selectedBackgroundWidth) / 2
                    val yInset = (cellHeight - selectedBackgroundWidth) / 2
                    selectedCircleRect.apply {
                        this.left = xLeft.toFloat() + xInset
                        this.top = yTop.toFloat() + yInset
                        this.right = xRight.toFloat() - xInset
                        this.bottom = yBottom.toFloat() - yInset
                    }
                }

                // isLast is false at the start of a row. This remembers the row's first cell and
                // starts the bottom line at its lower-left corner.
                if (!isLast) {
                    xStart = xLeft
                    yStart = yTop
                    isLast = true
                    linePatch.moveTo(xLeft.toFloat(), yBottom.toFloat())
                }
                // When the model marks this index as last in its row, the bottom line is closed at
                // the cell's right edge. A top line is then drawn over the same span, so lines
                // cover only the occupied cells of each row.
                if (monthModel?.isDayLastInRow(index) == true) {
                    linePatch.lineTo(xRight.toFloat(), yBottom.toFloat())
                    isLast = false
                    linePatch.moveTo(xStart.toFloat(), yStart.toFloat())
                    linePatch.lineTo(xRight.toFloat(), yStart.toFloat())
                }
            }
        }
    }

    fun setOnDateSelectedListener(listener: OnDateSelectedListener?) {
        this.onDateSelectedListener = listener
    }

    fun setMonth(month: Month) {
        this.monthModel = month.also {
            monthName.text = it.name
        }
        dayListViews.forEachIndexed { index, view ->
            month.days.getOrNull(index)?.let {
                // A view hidden for a shorter previous month is shown again here.
                if (view.visibility != View.VISIBLE)
                    view.visibility = View.VISIBLE

                if (it.isAvailable) {
                    view.setTextColor(availableColor)
                    // The listener captures this Day and reports its time. Unavailable days get
                    // the dimmed colour and lose any earlier listener.
                    view.setOnClickListener { _ ->
                        onDateSelectedListener?.onDateSelected(it.time)
                    }
                    if (it.isSelected) {
                        view.setTextColor(selectedColor)
                    } else {
                        view.setTextColor(availableColor)
                    }
                } else {
                    view.setTextColor(unavailableColor)
                    view.setOnClickListener(null)
                }
                view.text = it.number.toString()
            } ?: run {
                // Views beyond the month's days are hidden and made unclickable. onLayout also
                // skips them.
                view.visibility = View.GONE
                view.setOnClickListener(null)
            }
        }
        // Needed because the height, day positions, circle and grid lines are recomputed only in
        // measure and layout.
        requestLayout()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The circle is drawn before the lines. Both are drawn in onDraw, which runs before the
        // children, so the day text appears on top.
        if (hasSelectedItem) {
            canvas.drawOval(selectedCircleRect, selectedCirclePaint)
        }
        canvas.drawPath(linePatch, linePaint)
    }

    interface OnDateSelectedListener {
        /**
         * Kept by the implementer. MonthView never reads it.
         */
        var selectedTime: Long?
        fun onDateSelected(time: Long)
    }
}
