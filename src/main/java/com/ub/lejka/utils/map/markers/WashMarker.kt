/*
 * Draws a white text label onto a caller-supplied bitmap as soon as the object is built, so the
 * image is ready once the constructor returns. The init block fixes the order of work: paints are
 * configured first, because typeface and text size decide the bounds that measuring reads, and all
 * rects are laid out before anything is drawn. Measuring also reserves room for a row of MAX_BOXES
 * dots under the text, so the text is placed inside a block sized for both rather than in the
 * plain center of the bitmap.
 */
package com.ub.lejka.utils.map.markers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ub.lejka.R
import com.ub.lejka.utils.Utils
import com.ub.lejka.utils.map.extensions.centerHorizontalInParent
import com.ub.lejka.utils.map.extensions.centerVerticalInParent
import com.ub.lejka.utils.map.extensions.inParent
import com.ub.lejka.utils.map.extensions.underOfRect

class WashMarker(
        private val context: Context,
        private val rateString: String,
        private val fullBoxes: Int,
        val bitmap: Bitmap
) {

    private var textRect = Rect()
    private var bitmapRect = Rect()
    private var rateRect = Rect()
    private var rateCenterRect = Rect()

    private var circleRateRadius = Utils.dpToPx(context, 2).toInt()
    private val circleRateMargin = Utils.dpToPx(context, 2).toInt()

    private val textSize = Utils.spToPx(context, 12f)

    /**
     * Wraps the given bitmap, so every draw call changes the caller's bitmap in place; Android's
     * Canvas rejects an immutable bitmap with an IllegalStateException.
     */
    private val canvas = Canvas(bitmap)
    private val paintText = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintYellow = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintLightGray = Paint(Paint.ANTI_ALIAS_FLAG)

    companion object {
        // Number of dot slots that the row width is computed for, regardless of the value of
        // fullBoxes.
        const val MAX_BOXES = 3L
    }

    init {
        prepare()
        measure()
        drawMarker()
    }

    private fun prepare() {
        val typeface = ResourcesCompat.getFont(context, R.font.euclid_flex_medium)

        paintText.color = Color.WHITE
        paintText.textSize = textSize.toFloat()
        paintText.typeface = typeface

        paintYellow.color = ContextCompat.getColor(context, R.color.colorAccent)
        paintLightGray.color = ContextCompat.getColor(context, R.color.light_gray_33)
    }

    /**
     * With radius and margin both 2 dp at density 2 (4 px), the dots row below is 4*3*2 + 4*2 = 32
     * px wide and 8 px tall, which is three diameters plus two gaps.
     */
    private fun measure() {
        //bitmap view
        bitmapRect = Rect(0, 0, bitmap.width, bitmap.height)

        //text label bounds
        paintText.getTextBounds(rateString, 0, rateString.length, textRect)

        //circle rate bounds
        rateRect = Rect(
                0,
                0,
                circleRateRadius * MAX_BOXES.toInt() * 2 + circleRateMargin * 2,
                circleRateRadius * 2
        )

        // The block is as wide as the wider of the dots row and the text, and as tall as both
        // stacked; for example, a 32 px row under text 40 px wide and 12 px tall gives a 40 x 20
        // px block.
        rateCenterRect = Rect(
                0,
                0,
                Math.max(rateRect.width(), textRect.width()),
                rateRect.height() + textRect.height()
        )
        rateCenterRect.centerHorizontalInParent(bitmapRect)
        rateCenterRect.centerVerticalInParent(bitmapRect, marginBottom = Utils.dpToPx(context, 2).toInt())

        // At this point textRect still holds bounds relative to the text's baseline origin, as
        // getTextBounds returned them; these three extensions then place it inside rateCenterRect.
        textRect.inParent(rateCenterRect)
        textRect.centerHorizontalInParent(rateCenterRect)
        textRect.centerVerticalInParent(rateCenterRect)

        rateRect.centerHorizontalInParent(textRect)
        rateRect.underOfRect(textRect, marginTop = Utils.dpToPx(context, 4).toInt())
    }

    private fun drawMarker() {
        // drawText positions text by its left edge and its baseline, so the left and bottom of the
        // laid-out rect are used as those coordinates.
        canvas.drawText(rateString, textRect.left.toFloat(), textRect.bottom.toFloat(), paintText)
    }

    @Deprecated("We can't get free boxes from backend")
    private fun drawDots() {
        val startDotX = rateRect.left
        val centerDotY = rateRect.top + circleRateRadius

        for (i in 0 until MAX_BOXES) {
            val currentDotCenterX = startDotX +
                    circleRateRadius +
                    (i * circleRateRadius * 2) +
                    (i * circleRateMargin)

            if (i < fullBoxes) {
                canvas.drawCircle(currentDotCenterX.toFloat(), centerDotY.toFloat(), circleRateRadius.toFloat(), paintYellow)
            } else {
                canvas.drawCircle(currentDotCenterX.toFloat(), centerDotY.toFloat(), circleRateRadius.toFloat(), paintLightGray)
            }
        }
    }
}
