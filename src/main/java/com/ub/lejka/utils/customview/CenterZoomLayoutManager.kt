/*
 * LinearLayoutManager that rescales every attached child after each layout pass and each
 * horizontal scroll. The scale follows the distance between the child's centre and the list's
 * centre: full size at the centre, falling linearly to 85% at 90% of the half-width and beyond.
 */
package com.ub.lejka.utils.customview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal layout manager that shrinks items as they move away from the centre, down to 85%.
 */
class CenterZoomLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    private val shrinkAmount = 0.15f
    private val shrinkDistance = 0.9f

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    private fun scaleChildren() {
        // Vertical lists keep their items at full size.
        if (orientation != HORIZONTAL) return
        val midpoint = width / 2f
        val d1 = shrinkDistance * midpoint
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMidpoint = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f
            val d = Math.min(d1, Math.abs(midpoint - childMidpoint))
            // With width 1000, the midpoint is 500 and d1 is 450. A child centred at 725 is 225
            // away, giving scale 1 - 0.15 × 0.5 = 0.925.
            val scale = 1f - shrinkAmount * d / d1
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
