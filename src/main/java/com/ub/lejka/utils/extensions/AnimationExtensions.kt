/*
 * Fades views in and out with the view property animator. Hiding animates alpha to 0 and sets
 * INVISIBLE only when the fade ends, so the view keeps its layout space. Showing sets VISIBLE
 * first, then animates alpha to 1. The plain variants last 200 ms; the others take a duration in
 * milliseconds.
 */
package com.ub.lejka.utils.extensions

import android.view.View

fun View.softHide() {
    animate()
        .alpha(0F)
        .withEndAction {
            visibility = View.INVISIBLE
        }
        .setDuration(200)
        .start()
}

fun View.softShow() {
    animate()
        .alpha(1F)
        .withStartAction {
            visibility = View.VISIBLE
        }
        .setDuration(200)
        .start()
}

fun View.softHideWithDuration(duration: Long) {
    animate()
        .alpha(0F)
        .withEndAction {
            visibility = View.INVISIBLE
        }
        .setDuration(duration)
        .start()
}

fun View.softShowWithDuration(duration: Long) {
    animate()
        .alpha(1F)
        .withStartAction {
            visibility = View.VISIBLE
        }
        .setDuration(duration)
        .start()
}
