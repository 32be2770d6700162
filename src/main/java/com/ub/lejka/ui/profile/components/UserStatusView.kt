/*
 * Draws a round status badge: a filled circle with a border, an optional round image, a progress
 * arc on the border's outer half and centred text. XML attributes are read once in init and copied
 * into the paints, so colours, widths and font stay fixed for the view's life. Only the text, the
 * offset and the image can change later, and each setter calls invalidate so onDraw repaints. The
 * circle is sized by the view width, not its height.
 */
package com.ub.lejka.ui.profile.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.ub.lejka.R
import com.ub.lejka.utils.Utils

class UserStatusView : View {

    /**
     * Fraction of the circle the status arc covers, kept within 0..1 by the statusOffset setter;
     * 0.5 when XML gives no value.
     */
    private var _statusOffset = 0.5f
    private var _statusLineWidth = 1f
    private var _borderColor = Color.WHITE
    private var _backgroundColor = Color.WHITE
    private var _statusLineColor = Color.WHITE
    private var _textSize = 0f
    /**
     * -1 means no font attribute was set, so the text paint keeps its default typeface.
     */
    private var _typefaceId = -1
    private var _textColor = Color.WHITE

    private lateinit var statusLinePath: Path

    private lateinit var statusLinePaint: Paint
    private lateinit var borderPaint: Paint
    private lateinit var backgroundPaint: Paint
    private lateinit var textPaint: TextPaint

    private var textWidth: Float = 0f
    private var textHeight: Float = 0f

    private var _imageDrawable: GradientDrawable? = null

    /**
     * The initializer writes the backing field directly, so the setter's measuring, which needs
     * textPaint, does not run before init creates the paints.
     */
    var currentString: String? = ""
        set(value) {
            // Null is stored as an empty string, which measures to zero width and height.
            field = value ?: ""
            invalidateTextMeasurements()
            invalidate()
        }

    var currentColor: Int? = Color.WHITE
        get() = _textColor

    var statusOffset: Float
        get() = _statusOffset
        set(value) {
            // Out-of-range values are clamped: 1.5 becomes 1 (full circle) and -0.2 becomes 0 (no
            // arc).
            if (value > 1f) _statusOffset = 1f
            else if (value < 0f) _statusOffset = 0f
            else _statusOffset = value
            invalidate()
        }

    var statusImage: GradientDrawable?
        get() = _imageDrawable
        set(value) {
            _imageDrawable = value
            invalidate()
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
        val styleAttributes =
                context.obtainStyledAttributes(attrs, R.styleable.UserStatusView, defStyle, 0)

        _statusOffset = styleAttributes.getFloat(
                R.styleable.UserStatusView_statusOffset,
                _statusOffset
        )

        // A pixel value that sets the border stroke, the arc stroke at half of it, and the insets
        // of every shape in onDraw.
        _statusLineWidth = styleAttributes.getDimension(
                R.styleable.UserStatusView_statusLineWidth,
                Utils.dpToPx(context, DEFAULT_STATUS_LINE_WIDTH).toFloat()
        )

        _borderColor = styleAttributes.getColor(
                R.styleable.UserStatusView_borderColor,
                _borderColor
        )

        _backgroundColor = styleAttributes.getColor(
                R.styleable.UserStatusView_backgroundColor,
                _backgroundColor
        )

        _statusLineColor = styleAttributes.getColor(
                R.styleable.UserStatusView_statusLineColor,
                _statusLineColor
        )

        _textSize = styleAttributes.getDimension(
                R.styleable.UserStatusView_textSize,
                Utils.spToPx(context, DEFAULT_TEXT_SIZE).toFloat()
        )

        _typefaceId = styleAttributes.getResourceId(
                R.styleable.UserStatusView_font,
                _typefaceId
        )

        _textColor = styleAttributes.getColor(
                R.styleable.UserStatusView_textColor,
                _textColor
        )

        styleAttributes.recycle()

        statusLinePath = Path()

        statusLinePaint = Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            color = _statusLineColor
            // Half the border width, so the arc, drawn a quarter line width outside the border's
            // centre, covers only the border's outer half.
            strokeWidth = _statusLineWidth / 2
            isDither = true
            style = Paint.Style.STROKE
        }

        borderPaint = Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            color = _borderColor
            strokeWidth = _statusLineWidth
            isDither = true
            style = Paint.Style.STROKE
        }

        backgroundPaint = Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            color = _backgroundColor
        }

        textPaint = TextPaint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            textAlign = Paint.Align.LEFT
            color = _textColor
            textSize = _textSize
            if (_typefaceId != -1) {
                typeface = ResourcesCompat.getFont(context, _typefaceId)
            }
        }

        // Sends the XML value through the setter so it gets the same clamping as later
        // assignments.
        statusOffset = _statusOffset

        invalidateTextMeasurements()
    }

    /**
     * Stores the tight pixel bounds of currentString; onDraw centres the text with them, so this
     * must run after every text change.
     */
    private fun invalidateTextMeasurements() {
        val textBounds = Rect()
        textPaint.getTextBounds(currentString, 0, currentString?.length ?: 0, textBounds)
        textWidth = textBounds.width().toFloat()
        textHeight = textBounds.height().toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        statusLinePath.reset()

        // With width 100, no padding and a 4 px line, the oval spans 2..98, so the 4 px border
        // stroke centred on it covers 0..4 and stays inside the view.
        val oval = RectF()
        oval.left = paddingLeft.toFloat() + _statusLineWidth / 2
        oval.top = paddingTop + _statusLineWidth / 2
        oval.right = width - paddingRight.toFloat() - _statusLineWidth / 2
        oval.bottom = paddingTop.toFloat() + width - paddingLeft - paddingRight - _statusLineWidth / 2

        canvas.drawOval(oval, backgroundPaint)
        canvas.drawOval(oval, borderPaint)

        // Inset by the line width and rounded with half its width as radius: width 100 and a 4 px
        // line give bounds 4..96 and radius 46.
        _imageDrawable?.apply {
            val left = _statusLineWidth.toInt()
            val right = width - _statusLineWidth.toInt()
            val bottom = width - _statusLineWidth.toInt()
            cornerRadius = ((right - left) / 2f)
            setBounds(left, _statusLineWidth.toInt(), right, bottom)
            draw(canvas)
        }

        // With a 4 px line the arc is centred at 1 px, so its 2 px stroke covers 0..2, the
        // border's outer half.
        val lineOval = RectF()
        lineOval.left = paddingLeft.toFloat() + _statusLineWidth / 4
        lineOval.top = paddingTop + _statusLineWidth / 4
        lineOval.right = width - paddingRight.toFloat() - _statusLineWidth / 4
        lineOval.bottom = paddingTop.toFloat() + width - paddingLeft - paddingRight - _statusLineWidth / 4

        // Full circle when complete, otherwise an arc starting at the top
        if (statusOffset >= 1f) {
            canvas.drawOval(lineOval, statusLinePaint)
        } else {
            // Sweeps clockwise from the top: offset 0.25 gives 90 degrees to the right side. The
            // path was reset at the start of onDraw, so arcs from earlier frames do not pile up.
            statusLinePath.arcTo(lineOval, -90f, statusOffset * 360f)
            canvas.drawPath(statusLinePath, statusLinePaint)
        }

        // Adding half the measured text height to the vertical midpoint places the baseline so the
        // text bounds sit around the centre.
        val textAreaHeight = height - paddingTop - paddingBottom

        currentString?.also {
            canvas.drawText(
                    it,
                    (width / 2) - (textWidth / 2),
                    (textAreaHeight / 2) + (textHeight / 2),
                    textPaint
            )
        }
    }

    companion object {
        private const val DEFAULT_STATUS_LINE_WIDTH = 4
        private const val DEFAULT_TEXT_SIZE = 8f
    }
}
