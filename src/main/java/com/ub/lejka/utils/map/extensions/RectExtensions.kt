/*
 * Moves a Rect in place relative to another Rect: aligning it to the parent's top-left corner,
 * centering it on one axis with margin offsets, or stacking it below another rect.
 */
package com.ub.lejka.utils.map.extensions

import android.graphics.Rect

fun Rect.inParent(parent: Rect) {
    val width = width()
    val height = height()

    left = parent.left
    right = left + width

    top = parent.top
    bottom = top + height
}

fun Rect.centerHorizontalInParent(
    parent: Rect,
    marginLeft: Int = 0,
    marginRight: Int = 0
) {
    val width = width()
    // Example: a parent spanning 0..100 and a width of 40 give a padding of 30, so 30..70;
    // marginLeft 10 shifts it to 40..80.
    val expectedPadding = (parent.width() - width) / 2

    left = (parent.left + expectedPadding) + marginLeft - marginRight
    right = (parent.right - expectedPadding) + marginLeft - marginRight
}

fun Rect.centerVerticalInParent(
    parent: Rect,
    marginTop: Int = 0,
    marginBottom: Int = 0
) {
    val height = height()
    val expectedPadding = (parent.height() - height) / 2

    top = (parent.top + expectedPadding) + marginTop - marginBottom
    bottom = (parent.bottom - expectedPadding) + marginTop - marginBottom
}

fun Rect.underOfRect(topRect: Rect, marginTop: Int = 0) {
    val height = height()

    // Keeps its own height and starts marginTop below topRect's bottom.
    top = topRect.bottom + marginTop
    bottom = (topRect.bottom + height) + marginTop
}
