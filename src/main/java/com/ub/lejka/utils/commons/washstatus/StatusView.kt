/*
 * Draws one wash status row: a colored circle that holds a short value, with a label beside it,
 * placed against the left or right padded edge. Callers fill both text views through
 * createStatusText, which adds them as children. onLayout then positions them according to
 * statusGravity, with the label a fixed gap from the circle. changeStatusState fades the circle's
 * fill between state colors, and the type and gravity are kept across recreation through
 * StatusState.
 */
package com.ub.lejka.utils.commons.washstatus

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.ub.lejka.R
import com.ub.lejka.utils.commons.washstatus.utils.StatusGravity
import com.ub.lejka.utils.commons.washstatus.utils.StatusState
import com.ub.lejka.utils.commons.washstatus.utils.StatusType
import com.ub.lejka.utils.commons.washstatus.utils.WashStatusModel

class StatusView : FrameLayout {

    companion object {
        /**
         * The gap between circle and label, in dp. onLayout multiplies it by density, so at
         * density 3 it becomes 36 px.
         */
        const val PADDING_BETWEEN = 12
    }

    private val textColor: Int by lazy {
        ContextCompat.getColor(context, R.color.colorPrimary)
    }
    private val enabledCircleColor: Int by lazy {
        ContextCompat.getColor(context, R.color.colorAccent)
    }
    private val disabledCircleColor: Int by lazy {
        ContextCompat.getColor(context, R.color.dark_gray_53)
    }
    private val currentCircleColor: Int by lazy {
        ContextCompat.getColor(context, R.color.white)
    }

    /**
     * Picks the circle color through statusColor. Assigning it directly does not repaint an
     * existing circle; only changeStatusState recolors the drawable.
     */
    var statusType: StatusType = StatusType.DISABLED

    var statusGravity: StatusGravity = StatusGravity.LEFT
        set(gravity) {
            // Relayout happens only on a real change, so assigning the same gravity costs no
            // layout pass.
            if (field != gravity) {
                field = gravity
                requestLayout()
            }
        }


    private val statusText: TextView by lazy {
        TextView(context)
    }

    private val statusValue: TextView by lazy {
        TextView(context)
    }

    private val density: Float
        get() = context.resources.displayMetrics.density

    /**
     * The circle's side is 48 dp, for example 144 px at density 3. It is used for both width and
     * height, so the oval is a circle.
     */
    private val statusValueWidth: Float by lazy {
        48 * density
    }

    /**
     * Maps each StatusType to one of the lazily resolved colors. It is read when the circle is
     * built and before and after a state change.
     */
    private val statusColor: Int
        get() = when (statusType) {
            StatusType.ENABLED -> enabledCircleColor
            StatusType.DISABLED -> disabledCircleColor
            StatusType.CURRENT -> currentCircleColor
        }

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
        // Horizontal padding of 20 dp on each side; onLayout reads paddingLeft or paddingRight to
        // place the circle.
        setPadding((20 * density).toInt(), 0, (20 * density).toInt(), 0)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // super lays out the children, so their widths below are measured. Setting x and y
        // afterwards moves them by translation over the FrameLayout positions.
        super.onLayout(changed, l, t, r, b)

        statusValue.y = 0f
        statusText.y = 0f

        when {
            statusGravity == StatusGravity.LEFT -> {
                statusValue.x = paddingLeft.toFloat()
                // With paddingLeft 60, a circle 144 wide and density 3, the label starts at x = 60
                // + 144 + 36 = 240.
                statusText.x = statusValue.x + statusValue.width + PADDING_BETWEEN * density
            }
            else -> {
                // With width 400, paddingRight 60 and a circle 144 wide, the circle sits at x =
                // 196, and the label ends 36 px to its left.
                statusValue.x = (width - paddingRight).toFloat() - statusValue.width
                statusText.x = statusValue.x - statusText.width - PADDING_BETWEEN * density
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Wraps the superclass state together with the type and gravity so both survive
        // recreation.
        return StatusState(super.onSaveInstanceState(), statusType, statusGravity)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only this view's own state is unwrapped; any other Parcelable goes straight to super.
        if (state is StatusState) {
            super.onRestoreInstanceState(state.superState)
            statusType = state.statusType
            statusGravity = state.statusGravity
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    fun createStatusText(statusModel: WashStatusModel) {
        statusText.apply {
            gravity = Gravity.CENTER_VERTICAL
            textSize = 14F
            text = statusModel.statusText
            setTextColor(Color.WHITE)
            includeFontPadding = false
            typeface = ResourcesCompat.getFont(context, R.font.euclid_flex_semi_bold)!!
            // The label is full height and centered vertically, so its text lines up with the
            // middle of the circle.
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        }
        statusValue.apply {
            gravity = Gravity.CENTER
            textSize = 20F
            text = statusModel.statusValue
            setTextColor(textColor)
            includeFontPadding = false
            typeface = ResourcesCompat.getFont(context, R.font.euclid_flex_medium)!!
            layoutParams = FrameLayout.LayoutParams(
                statusValueWidth.toInt(),
                statusValueWidth.toInt()
            )
            // The oval is filled with the current statusType's color. changeStatusState later
            // recolors this drawable's paint in place and casts it to ShapeDrawable.
            background =
                ShapeDrawable(OvalShape()).also { oval -> oval.paint.color = statusColor }
        }

        addView(statusText)
        addView(statusValue)
    }


    fun changeStatusState(statusState: StatusType) {
        // When the state is unchanged, nothing is animated.
        if (statusType == statusState) {
            return
        }

        // The color is read before and after the assignment because statusColor is derived from
        // statusType.
        val oldColor = statusColor
        statusType = statusState
        val newColor = statusColor

        // Fade the circle from the previous state's color to the new one
        ValueAnimator.ofObject(ArgbEvaluator(), oldColor, newColor).apply {
            duration = 300L
            // Each frame writes the interpolated ARGB value into the oval's paint, then
            // invalidates so the circle redraws.
            addUpdateListener {
                (statusValue.background as ShapeDrawable).paint.color = it.animatedValue as Int
                statusValue.invalidate()
            }
            start()
        }
    }
}
