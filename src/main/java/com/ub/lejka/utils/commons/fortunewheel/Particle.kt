/*
 * Holds one particle's position, velocity, spin and scale, advanced by one step per update call
 * and painted by draw. update adds a fixed downward pull to the vertical velocity and does not use
 * elapsed time. draw sizes the drawable around its center by scale.
 */
package com.ub.lejka.utils.commons.fortunewheel

import android.graphics.Canvas
import android.graphics.drawable.Drawable

class Particle(
    val pixSize: Int,
    private val drawable: Drawable,
    private val canBeRotated: Boolean
) {
    var xVelocity = 0.0f
    var yVelocity = 0.0f
    var zVelocity = 0.0f
    var rotationVelocity = 0.0f

    var degrees = 0.0f
    var scale: Float = 1.0f
    var x: Float = 0.0f
    var y: Float = 0.0f

    companion object {
        /**
         * Added to yVelocity on every update, where positive y is down.
         */
        private const val ACCELERATION = 0.2f
    }

    fun draw(canvas: Canvas) {
        if (canBeRotated) {
            canvas.save()
            canvas.rotate(degrees, x, y)
        }

        // The bounds form a square of pixSize × scale centered on (x, y), using the width for both
        // sides. For example, pixSize 40 at scale 1.5 gives a 60 px square.
        drawable.setBounds(
            (x - pixSize * scale / 2f).toInt(),
            (y - pixSize * scale / 2f).toInt(),
            (x + pixSize * scale / 2f).toInt(),
            (y + pixSize * scale / 2f).toInt()
        )
        drawable.draw(canvas)
        if (canBeRotated) {
            canvas.restore()
        }
    }

    fun setPosition(x: Float, y: Float) {
        this.x = x
        this.y = y
    }

    fun setVelocity(x: Float, y: Float, z: Float, rotation: Float) {
        this.xVelocity = x
        this.yVelocity = y
        this.zVelocity = z
        this.rotationVelocity = rotation
    }

    /**
     * Scale changes only when the caller reports that the particle is outside the wheel.
     */
    fun update(changeZVelocity: Boolean) {
        this.yVelocity += ACCELERATION
        this.x += xVelocity
        this.y += yVelocity
        this.degrees += rotationVelocity
        if (changeZVelocity) {
            this.scale += zVelocity
        }
    }
}
