/*
 * Ties an action bar's elevation to the scroll position of a RecyclerView or ScrollView. Binding
 * sets the elevation at once: 4 dp if the content is already scrolled, 0 if it is at the top.
 * After that, scroll events animate the elevation over 200 ms from its current value toward 4 dp
 * when the content leaves the top, and back toward 0 dp when it returns. Each binder keeps its own
 * flag, so the rise starts only once per departure from the top, while every scroll event at the
 * top starts a new fall.
 */
package com.ub.lejka.utils.extensions

import android.animation.ValueAnimator
import android.widget.ScrollView

import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.RecyclerView

import com.ub.lejka.BaseApplication
import com.ub.lejka.utils.Utils

fun ActionBar.bindWithRecyclerView(recyclerView: RecyclerView) {
    elevation = if (recyclerView.computeVerticalScrollOffset() > 0) Utils.dpToPx(BaseApplication.getAppComponent().getContext(), 4) else 0f
    // Captured by the listener; it stops the rise animation from restarting on each scroll event
    // while the content stays away from the top.
    var isElevationEnable = false
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (recyclerView.computeVerticalScrollOffset() > 0) {
                if (!isElevationEnable) {
                    setupSoftElevation(this@bindWithRecyclerView, elevation, Utils.dpToPx(BaseApplication.getAppComponent().getContext(), 4))
                    isElevationEnable = true
                }
            } else {
                setupSoftElevation(this@bindWithRecyclerView, elevation, Utils.dpToPx(BaseApplication.getAppComponent().getContext(), 0))
                isElevationEnable = false
            }
        }
    })
}

fun ActionBar.bindWithScrollView(scrollView: ScrollView) {
    elevation = if (scrollView.scrollY > 0) Utils.dpToPx(BaseApplication.getAppComponent().getContext(), 4) else 0f
    // When the scroll view has click listeners, no scroll listener is added, so only the initial
    // elevation set above applies.
    if (scrollView.hasOnClickListeners()) return

    var isElevationEnable = false
    scrollView.viewTreeObserver.addOnScrollChangedListener {
        if (scrollView.scrollY > 0) {
            if (!isElevationEnable) {
                setupSoftElevation(this, elevation, Utils.dpToPx(BaseApplication.getAppComponent().getContext(), 4))
                isElevationEnable = true
            }
        } else {
            setupSoftElevation(this, elevation, Utils.dpToPx(BaseApplication.getAppComponent().getContext(), 0))
            isElevationEnable = false
        }
    }

}

/**
 * Each call creates its own animator starting from the given elevation and writes every frame's
 * value straight to the bar; earlier animators keep running.
 */
private fun setupSoftElevation(actionBar: ActionBar, startElevation: Float, endElevation: Float) {
    ValueAnimator.ofFloat(startElevation, endElevation).apply {
        duration = 200
        addUpdateListener {
            actionBar.elevation = it.animatedValue as Float
        }
        start()
    }
}
