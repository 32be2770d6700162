/*
 * Draws a one-line label on the left and a horizontal bar to its right whose filled part shows a
 * fraction from 0 to 1. The constructors read styled attributes and build the paints. Setting
 * currentString measures the text, and onDraw uses that size to place the label. currentOffset
 * limits the fraction to the 0..1 range, and onDraw turns it into the length of the filled stroke
 * drawn over the background stroke.
 */
package com.ub.lejka.ui.comments.commons

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.ub.lejka.R
import com.ub.lejka.utils.Utils

class RateSliderView : View {

    /**
     * Holds the label text. It is never null: a null value, or a missing content attribute,
     * becomes the empty string.
     */
    private var _currentString: String = ""
    var currentString: String?
        get() { return _currentString}
        set(value) {
            if (value == null) {
                _currentString = ""
            } else {
                _currentString = value
            }
            // Measures the new text right away, so onDraw always centers the label using the
            // current string's size.
            invalidateTextMeasurements()
        }

    private var _typefaceId = -1

    private var _sliderOffset: Float = 0.5f
    var currentOffset: Float
        get() { return _sliderOffset }
        set(value)  {
            // Keeps the fraction between 0 and 1 and then redraws. For example, 1.4 is stored as 1
            // and -0.2 as 0.
            if (value > 1f) {
                _sliderOffset = 1f
            } else if (value < 0f) {
                _sliderOffset = 0f
            } else {
                _sliderOffset = value
            }
            invalidate()
        }

    private var _textColor: Int = Color.WHITE
    private var _textSize: Float = 0f
    private var _textHorizontalMargin = 0f
    private var _sliderColor = Color.RED
    private var _sliderBackColor = Color.BLACK
    private var _sliderHeight = 1f

    private lateinit var textPaint: TextPaint
    private var textWidth: Float = 0f
    private var textHeight: Float = 0f

    private lateinit var sliderBackPaint: Paint
    private lateinit var sliderPaint: Paint
    private lateinit var sliderPath: Path
    private lateinit var sliderBackPath: Path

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

    /**
     * Reads the attributes, falling back to 8sp text, an 8dp margin, a 4dp bar height and an
     * offset of 0.5, then builds the paints. The setters called at the end need those paints to
     * exist first.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.RateSliderView, defStyle, 0
        )

        _currentString = a.getString(R.styleable.RateSliderView_content) ?: ""

        _textSize = a.getDimension(
            R.styleable.RateSliderView_RateSliderViewTextSize,
            Utils.spToPx(context, 8f).toFloat()
        )
        _sliderBackColor = a.getColor(
            R.styleable.RateSliderView_sliderBackColor,
            _sliderBackColor
        )
        _textHorizontalMargin = a.getDimension(
            R.styleable.RateSliderView_RateSliderViewTextHMargin,
            Utils.dpToPx(context, 8)
        )
        // The raw attribute value is not checked here. Assigning it to currentOffset at the end of
        // init limits it to 0..1.
        _sliderOffset = a.getFloat(R.styleable.RateSliderView_sliderOffset, _sliderOffset)

        _typefaceId = a.getResourceId(
            R.styleable.RateSliderView_RateSliderViewTextFont, -1
        )

        _sliderHeight = a.getDimension(
            R.styleable.RateSliderView_sliderHeight,
            Utils.dpToPx(context, 4)
        )

        _textColor = a.getColor(
            R.styleable.RateSliderView_RateSliderViewTextColor,
            _textColor
        )
        // sliderBackColor was already read above; reading it again here keeps the same value,
        // and sliderColor sets only the fill color.
        _sliderColor = a.getColor(R.styleable.RateSliderView_sliderColor, _sliderColor)
        _sliderBackColor = a.getColor(R.styleable.RateSliderView_sliderBackColor, _sliderBackColor)
        a.recycle()

        sliderPath = Path()
        sliderPaint = Paint()
        sliderPaint.apply {
            flags = Paint.ANTI_ALIAS_FLAG
            color = _sliderColor
            // The stroke width is the bar height. The round caps also extend the line by half that
            // height past each end.
            strokeWidth = _sliderHeight
            isDither = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            pathEffect = CornerPathEffect(10f)
        }

        sliderBackPath = Path()
        sliderBackPaint = Paint()
        sliderBackPaint.apply {
            flags = Paint.ANTI_ALIAS_FLAG
            color = _sliderBackColor
            style = Paint.Style.STROKE
            strokeWidth = _sliderHeight
            strokeCap = Paint.Cap.ROUND
            pathEffect = CornerPathEffect(10f)
        }


        // The setters below depend on textPaint being created here. currentString's setter
        // measures text with it, and reading a lateinit field before it is set throws.
        textPaint = TextPaint()
        textPaint.apply {
            flags = Paint.ANTI_ALIAS_FLAG
            textAlign = Paint.Align.LEFT
            color = _textColor
            textSize = _textSize
            // getResourceId returns -1 when no font attribute is given. In that case the paint
            // keeps its default typeface.
            if(_typefaceId != -1) {
                typeface = ResourcesCompat.getFont(context, _typefaceId)
            }
        }

        currentOffset = _sliderOffset
        currentString = _currentString
        invalidateTextMeasurements()
    }

    /**
     * getTextBounds returns the tight box around the glyphs, so the width and height leave out
     * font spacing. An empty string gives 0 by 0.
     */
    private fun invalidateTextMeasurements() {
        val textRect = Rect()
        textPaint.getTextBounds(currentString, 0, currentString?.length ?: 0, textRect)
        textWidth = textRect.width().toFloat()
        textHeight = textRect.height().toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        sliderPath.reset()
        sliderBackPath.reset()
        // contentHeight is an Int, so contentHeight / 2 drops any remainder. The baseline sits a
        // third of the text height below the center. For example, with paddingTop 0, contentHeight
        // 40 and textHeight 12, the baseline is at 20 + 4 = 24.
        val contentHeight = height - paddingTop - paddingBottom
        // The label is centered on the left margin; the slider starts after twice that margin.
        canvas.drawText(
            currentString!!,
            (paddingLeft + _textHorizontalMargin) - textWidth / 2,
            paddingTop + contentHeight / 2 + textHeight / 3,
            textPaint
        )

        // The bar begins 2dp past twice the margin. With paddingLeft 0 and an 8dp margin, it
        // starts at 18dp.
        val startX = paddingLeft + _textHorizontalMargin * 2.0f + Utils.dpToPx(context, 2)
        // The line runs from startX + h/2 to width - h/2, and the round caps fill the rest. For
        // example, with width 200, startX 40 and h 4, sliderWidth is 156, the line runs from 42 to
        // 198, and the stroke covers 40 to 200.
        val sliderWidth = width - (startX + _sliderHeight)
        sliderBackPath.moveTo(startX + _sliderHeight / 2, height / 2f)
        sliderBackPath.lineTo(startX + _sliderHeight / 2 + sliderWidth, height / 2f)
        canvas.drawPath(sliderBackPath, sliderBackPaint)

        // At an offset of 0 no fill path is built, so nothing is drawn over the background.
        if(currentOffset > 0) {
            sliderPath.moveTo(startX + _sliderHeight / 2, height / 2f)
            // The fill length scales with the offset. With sliderWidth 156 and an offset of 0.5,
            // the fill ends at 42 + 78 = 120.
            sliderPath.lineTo(startX + _sliderHeight / 2 + sliderWidth * currentOffset, height / 2f)
            canvas.drawPath(sliderPath, sliderPaint)
        }
    }
}
