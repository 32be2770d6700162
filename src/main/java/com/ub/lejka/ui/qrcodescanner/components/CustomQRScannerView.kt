/*
 * Draws the scanner overlay: a solid rectangle, inset by a fixed horizontal padding on each side,
 * centred vertically, with a width-to-height ratio of 1.7, plus an L-shaped accent mark at each of
 * its corners. The base viewfinder calls drawViewFinderMask and drawViewFinderBorder. Each of them
 * works out the rectangle again from the current view size through getMaskRect, so the overlay
 * follows size changes. getMaskRect also empties the shared borderPath, and the border method then
 * adds one corner at a time to that path.
 */
package com.ub.lejka.ui.qrcodescanner.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.ub.lejka.R
import com.ub.lejka.utils.Utils

import me.dm7.barcodescanner.core.ViewFinderView

class CustomQRScannerView : ViewFinderView {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private lateinit var maskPaint: Paint
    private lateinit var borderPaint: Paint
    private lateinit var borderPath: Path
    private lateinit var textPaint: TextPaint

    private val PADDING_HORIZONTAL_DP = 24
    private val BORDER_LINE_LENGTH_DP = 32
    private val BORDER_STROKE_WIDTH_DP = 8
    private val TEXT_SIZE_SP = 16


    fun init() {
        // Turns off the library's moving laser line, so only the mask and the corner marks are
        // drawn.
        setLaserEnabled(false)

        maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.barcodeScanerColor)
        }
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.colorAccent)
        }

        borderPath = Path().apply {
            fillType = Path.FillType.EVEN_ODD
        }

        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.white)
        }
        textPaint.textSize = TEXT_SIZE_SP.toFloat()
    }

    override fun drawViewFinderMask(canvas: Canvas) {
        val rect = getMaskRect()
        canvas.drawRect(rect, maskPaint)
    }

    override fun drawViewFinderBorder(canvas: Canvas) {
        val rect = getMaskRect()
        drawBorderAtSide(canvas, rect.left.toFloat(), rect.top.toFloat(), 1, 1) // top left
        drawBorderAtSide(canvas, rect.right.toFloat(), rect.top.toFloat(), -1, 1) // top right
        drawBorderAtSide(canvas, rect.right.toFloat(), rect.bottom.toFloat(), -1, -1) // bottom right
        drawBorderAtSide(canvas, rect.left.toFloat(), rect.bottom.toFloat(), 1, -1) // bottom left
    }

    /**
     * Worked example: if dpToPx(24) gives 72 on a 1080x1920 view, the width is 1080-144=936 and
     * the height is (936/1.7).toInt()=550. The top is (1920-550)/2=685, so the rectangle is left
     * 72, top 685, right 1008, bottom 1235.
     */
    private fun getMaskRect(): Rect {
        // Clearing the path here means each border pass starts empty, and the corners never pile
        // up across frames.
        borderPath.reset()
        val rect = Rect()
        val maskWidth: Float = width - (Utils.dpToPx(context, PADDING_HORIZONTAL_DP) * 2).toFloat()
        rect.left = Utils.dpToPx(context, PADDING_HORIZONTAL_DP).toInt()
        val maskHeight = (maskWidth / 1.7f).toInt()
        rect.top = (height - maskHeight) / 2
        rect.right = rect.left + maskWidth.toInt()
        rect.bottom = rect.top + maskHeight
        return rect
    }


    /**
     * Adds a six-point L shape to borderPath at one corner and draws it. The signs of the
     * multipliers turn the arms inward; for the top-right corner (-1, 1) the points are (x,y),
     * (x-L,y), (x-L,y+W), (x-W,y+W), (x-W,y+L), (x,y+L). Here L is horizontalBarLength and W is
     * verticalBarLength.
     */
    private fun drawBorderAtSide(
        canvas: Canvas,
        xPos: Float,
        yPos: Float,
        xOffsetMult: Int,
        yOffsetMult: Int
    ) {
        val horizontalBarLength = Utils.dpToPx(context, BORDER_LINE_LENGTH_DP)
        val verticalBarLength = Utils.dpToPx(context, BORDER_STROKE_WIDTH_DP)

        borderPath.moveTo(xPos, yPos)
        borderPath.lineTo(
            xPos + horizontalBarLength * xOffsetMult,
            yPos
        )
        borderPath.lineTo(
            xPos + horizontalBarLength * xOffsetMult,
            yPos + verticalBarLength * yOffsetMult
        )
        borderPath.lineTo(
            xPos + verticalBarLength * xOffsetMult,
            yPos + verticalBarLength * yOffsetMult
        )
        borderPath.lineTo(
            xPos + verticalBarLength * xOffsetMult,
            yPos + horizontalBarLength * yOffsetMult
        )
        borderPath.lineTo(xPos, yPos + horizontalBarLength * yOffsetMult)
        borderPath.close()

        // borderPath is only cleared in getMaskRect, so each call draws every corner added so far,
        // and the fourth call draws all four.
        canvas.drawPath(borderPath, borderPaint)
    }
}
