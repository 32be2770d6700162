package com.ub.lejka.utils.customview

/**
 * Outline of a CircularImageView: a full circle, or a rectangle with rounded corners.
 */
enum class BorderType {
    Circle,
    /**
     * Uses CircularImageView's fixed 8dp corner radius.
     */
    Radius
}
