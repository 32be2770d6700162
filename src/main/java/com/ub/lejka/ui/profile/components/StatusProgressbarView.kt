/*
 * Draws a horizontal status bar with an icon above it. The icon slides along the bar according to
 * a fraction from 0 to 1. init reads the XML attributes and builds the two stroke paints.
 * onMeasure sizes the height to fit the icon, a gap and the line. onDraw places the icon at the
 * fraction of the inner width and draws a full background stroke. It then draws a coloured stroke
 * from the left end up to the icon's centre. Changing the colour, the offset or the drawable
 * triggers a redraw. Changing the colour also re-tints the icon.
 */
package com.ub.lejka.ui.profile.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.ub.lejka.R
import com.ub.lejka.utils.Utils

class StatusProgressbarView : View {

    /**
     * Each constructor calls init, so the paints and path exist before the first measure or draw.
     */
    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private var _progressImageDrawable: Drawable? = null
    private lateinit var progressLinePath: Path
    private lateinit var progressLineBackgroundPaint: Paint
    private lateinit var progressLinePaint: Paint

    /**
     * With no drawable, the icon's width and height count as 0, so the layout and drawing keep
     * only the gap and the line.
     */
    private val progressImageHeight: Int
        get() = _progressImageDrawable?.intrinsicHeight ?: 0

    private val progressImageWidth: Int
        get() = _progressImageDrawable?.intrinsicWidth ?: 0

    private var _progressOffset: Float = 0.5F
    private var _progressbarLineWidth: Float = 1F
    private var _progressImageMarginBottom: Float = 1F
    private var _progressLineBackgroundColor: Int = Color.WHITE
    private var _progressLineColor: Int = Color.WHITE

    var progressOffset: Float
        get() = _progressOffset.toFloat()
        set(value) {
            // Out-of-range values are clamped, so 1.3 becomes 1 and -0.2 becomes 0.
            if (value > 1F) {
                _progressOffset = 1F
            } else if (value < 0F) {
                _progressOffset = 0F
            } else {
                _progressOffset = value
            }
            invalidate()
        }

    var statusLineColor: Int
        get() = _progressLineColor
        set(value) {
            _progressLineColor = value
            // The paint is rebuilt and the icon re-tinted before the redraw, so the icon and the
            // progress stroke stay the same colour.
            setStatusLinePaint()
            invalidate()
        }

    var progressImageDrawable: Drawable?
        get() = _progressImageDrawable
        set(value) {
            _progressImageDrawable = value
            invalidate()
        }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Load attributes
        val attributeSet = context.obtainStyledAttributes(
            attrs,
            R.styleable.StatusProgressbarView,
            defStyle,
            0
        )

        // An offset read from XML is not clamped here; the setter call at the end of init clamps
        // it.
        _progressOffset = attributeSet.getFloat(
                R.styleable.StatusProgressbarView_progress_line_offset, _progressOffset)

        // Default stroke width is 6 dp and default icon-to-line gap is 2 dp, both converted to
        // pixels.
        _progressbarLineWidth = attributeSet.getDimension(
            R.styleable.StatusProgressbarView_progress_line_width,
            Utils.dpToPx(context, 6).toFloat())

        _progressImageDrawable = attributeSet.getDrawable(
            R.styleable.StatusProgressbarView_progress_image_drawable)

        _progressImageMarginBottom = attributeSet.getDimension(
            R.styleable.StatusProgressbarView_progress_image_margin_bottom,
            Utils.dpToPx(context, 2).toFloat())

        _progressLineBackgroundColor = attributeSet.getColor(
            R.styleable.StatusProgressbarView_progress_line_background_color, Color.WHITE)

        _progressLineColor = attributeSet.getColor(
            R.styleable.StatusProgressbarView_progress_line_color, Color.WHITE)

        attributeSet.recycle()

        progressLinePath = Path()

        progressLineBackgroundPaint = Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            color = _progressLineBackgroundColor
            strokeWidth = _progressbarLineWidth
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }

        // This has to run after the line width and colour are read, because the progress paint
        // copies both.
        setStatusLinePaint()

        // Assigning through the public setter clamps the attribute value to 0..1 and requests a
        // draw.
        progressOffset = _progressOffset
    }

    fun setStatusLinePaint() {
        // MULTIPLY mode multiplies the icon's pixels by the line colour, so white parts of the
        // icon take on that colour.
        _progressImageDrawable?.setColorFilter(
            statusLineColor, PorterDuff.Mode.MULTIPLY)

        progressLinePaint = Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            color = statusLineColor
            strokeWidth = _progressbarLineWidth
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val specHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        val specWidthSize = MeasureSpec.getSize(widthMeasureSpec)
        val specHeightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Example: 0 padding, a 24 px icon, a 4 px gap and a 12 px line give 40 px.
        val desiredHeight =
            (paddingTop +
                paddingBottom +
                progressImageHeight +
                _progressImageMarginBottom +
                _progressbarLineWidth).toInt()
        val height = when (specHeightMode) {
            MeasureSpec.EXACTLY -> {
                specHeightSize
            }
            // Without an exact height, the desired height is used, capped by the size given in the
            // width spec.
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                minOf(desiredHeight, specWidthSize)
            }
            else -> {
                specHeightSize
            }
        }
        val width = specWidthSize

        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        progressLinePath.reset()

        // Example: width 200, no padding and offset 0.5 put the icon centre at 100.
        val imageCenter = (width - paddingStart - paddingEnd) * progressOffset

        // Keep the image within the horizontal bounds of the view
        val imageXCorrected = when {
            // The half-width in these comparisons uses integer division, so a 25 px icon compares
            // against 12. Example: an offset of 0.05 on 200 px gives a centre of 10, which is
            // below 12, so the centre moves to 12.
            imageCenter < progressImageWidth / 2 ->
                progressImageWidth / 2.toFloat()
            imageCenter > width - paddingEnd - progressImageWidth / 2 ->
                width - paddingEnd - progressImageWidth / 2.toFloat()
            else -> imageCenter
        }

        val imageLeft = paddingStart + imageXCorrected - (progressImageWidth / 2)
        val imageTop = paddingTop
        val imageRight = paddingStart + imageXCorrected + (progressImageWidth / 2)
        val imageBottom = paddingTop + progressImageHeight

        _progressImageDrawable?.setBounds(
            imageLeft.toInt(),
            imageTop,
            imageRight.toInt(),
            imageBottom
        )

        _progressImageDrawable?.draw(canvas)

        // The line's centre sits half a stroke below the gap, so the stroke's top edge lies
        // exactly one margin under the icon.
        val lineHeight = imageBottom + _progressImageMarginBottom + _progressbarLineWidth / 2

        // The ends are pulled in by half the stroke width because round caps extend that far past
        // each end point.
        val lineLeft = paddingStart + _progressbarLineWidth / 2
        val lineRight = width - paddingEnd - _progressbarLineWidth / 2

        canvas.drawLine(
            lineLeft,
            lineHeight,
            lineRight,
            lineHeight,
            progressLineBackgroundPaint
        )

        // At offset 0 the progress stroke is skipped, which avoids a round-capped dot at the left
        // end; its end point is clamped to lie between the two line ends.
        if (progressOffset != 0F) {
            canvas.drawLine(
                lineLeft,
                lineHeight,
                maxOf(lineLeft, minOf(lineRight, paddingStart + imageXCorrected)),
                lineHeight,
                progressLinePaint
            )
        }
    }

}
