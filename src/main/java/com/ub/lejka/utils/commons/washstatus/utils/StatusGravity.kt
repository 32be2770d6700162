/*
 * Side on which a StatusView's circle sits, saved in StatusState.
 */
package com.ub.lejka.utils.commons.washstatus.utils

enum class StatusGravity {
    LEFT,
    RIGHT;

    /** The opposite side. */
    fun flip(): StatusGravity = if (this == LEFT) RIGHT else LEFT
}
