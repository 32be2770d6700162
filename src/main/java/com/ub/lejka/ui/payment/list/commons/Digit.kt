package com.ub.lejka.ui.payment.list.commons

import android.graphics.Canvas
import android.graphics.Paint

/**
 * One drawn sign of a card number, centred on x, y, which CardNumberView sets when it lays out the
 * groups.
 */
abstract class Digit(var x: Float, var y: Float) {

    /**
     * Used to space the signs. Since x, y is the centre, a digit spans x ± width / 2.
     */
    abstract val width: Float

    abstract fun draw(canvas: Canvas, paint: Paint)
}
