/*
 * Keeps a sheet's vertical offset in step with an integer state. On layout it remembers the child
 * and sets translationY at once. setState animates translationY, reports the slide fraction to the
 * callback, and reports the new state when the animation ends. Before the first layout, setState
 * only records the state, and that layout then applies it without animation.
 */
package com.ub.lejka.utils.customview.topsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Behavior of a sheet that slides down from the top of a CoordinatorLayout. Expanded shows it
 * whole; collapsed and hidden both move it above the top edge (there is no peek height), and only
 * hidden needs hideable. The state changes through setState only, not by dragging.
 */
class TopSheetBehavior<V : View> @JvmOverloads constructor(context: Context? = null, attrs: AttributeSet? = null) :
    CoordinatorLayout.Behavior<V>(context, attrs) {

    private var state = STATE_COLLAPSED
    private var hideable = false
    private var callback: TopSheetCallback? = null
    private var sheet: V? = null

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        parent.onLayoutChild(child, layoutDirection)
        sheet = child
        // Applied on every layout, so a relayout keeps the sheet in its current state without
        // animating.
        child.translationY = offsetFor(state, child)
        return true
    }

    fun setHideable(hideable: Boolean) {
        this.hideable = hideable
    }

    fun setTopSheetCallback(callback: TopSheetCallback?) {
        this.callback = callback
    }

    fun setState(state: Int) {
        // Asking for the current state, or for hidden while not hideable, is ignored and reaches
        // no callback.
        if (state == this.state || (state == STATE_HIDDEN && !hideable)) return
        this.state = state
        val child = sheet ?: return
        child.animate().translationY(offsetFor(state, child))
            .setUpdateListener { callback?.onSlide(child, 1f + child.translationY / Math.max(child.height, 1)) }
            .withEndAction { callback?.onStateChanged(child, state) }
            .start()
    }

    private fun offsetFor(state: Int, child: View): Float =
        if (state == STATE_EXPANDED) 0f else -child.height.toFloat()

    abstract class TopSheetCallback {
        abstract fun onStateChanged(bottomSheet: View, newState: Int)
        abstract fun onSlide(bottomSheet: View, slideOffset: Float)
    }

    companion object {
        const val STATE_EXPANDED = 3
        const val STATE_COLLAPSED = 4
        const val STATE_HIDDEN = 5

        @JvmStatic
        fun <V : View> from(view: V): TopSheetBehavior<V> {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            @Suppress("UNCHECKED_CAST")
            return params.behavior as? TopSheetBehavior<V>
                ?: throw IllegalArgumentException("The view is not associated with TopSheetBehavior")
        }
    }
}
