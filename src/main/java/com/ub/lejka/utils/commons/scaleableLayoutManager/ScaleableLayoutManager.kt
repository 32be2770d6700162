/*
 * Lays out fixed-width cards in a horizontal row, anchored on an active adapter position. The card
 * before the active one goes just left of the active slot, and the following cards run rightward
 * until one extends past the view's width. During a scroll, the offset is clamped at both ends,
 * children are shifted and refilled, and each child's left edge is recorded in cardsXCoords. The
 * next onLayoutChildren puts children back at those recorded edges and clears the map.
 * scrollRequestedPosition is the anchor: -1 means it is derived from the current children.
 */
package com.ub.lejka.utils.commons.scaleableLayoutManager

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedList

class ScaleableLayoutManager : RecyclerView.LayoutManager, RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * Maps adapter position to a detached child during fill; views that fillLeft or fillRight do
     * not take back are recycled.
     */
    private val viewCache: SparseArray<View?> = SparseArray()
    /**
     * Adapter position to decorated left edge, written at the end of each scroll and used by
     * exactly one later layout pass.
     */
    private val cardsXCoords: SparseIntArray = SparseIntArray()
    /**
     * The active slot spans from paddingHorizontal to paddingHorizontal plus middleItemWidth.
     */
    private val activeCardLeft get() = paddingHorizontal.toInt()
    private val activeCardCenter get() = activeCardLeft + middleItemWidth / 2
    private val activeCardRight get() = activeCardLeft + middleItemWidth
    var itemScaleMin = DEFAULT_MIN_SCALE
    var itemScaleMax = DEFAULT_MAX_SCALE
    var firstRun = true
    /**
     * Starts at 0 so the first layout anchors on the first item; scrolling sets it to -1.
     */
    private var scrollRequestedPosition = 0
    var paddingHorizontal = 0f
    var isScaleable = false
    var firstAndLastItemWidth = 624
    var middleItemWidth = 592
    var itemMargin = 0f
    private var cardsGap: Float
        get() = itemMargin
        set(value) {
            itemMargin += value
        }



    companion object {
        const val DEFAULT_MIN_SCALE = 0.9f
        const val DEFAULT_MAX_SCALE = 1f
        const val DEFAULT_HORIZONTAL_PADDING = 16
        const val DEFULT_ITEM_MARGIN = 16
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) {
        // Padding and item margin both become 16 dp in pixels, e.g. 48 px at density 3.0.
        val mDensity = context.resources.displayMetrics.density
        paddingHorizontal = mDensity * DEFAULT_HORIZONTAL_PADDING
        itemMargin = paddingHorizontal
    }

    constructor(context: Context) : this(context, null, 0, 0)

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        var visibleCount: Int
        when {
            // An empty adapter clears all views, and a pre-layout pass with no children has
            // nothing to animate.
            itemCount == 0 -> removeAndRecycleAllViews(recycler)
            childCount == 0 && state.isPreLayout -> return
            else -> {
                var activePosition = getActiveCardPosition()
                if (state.isPreLayout) {
                    // Adapter positions of children flagged as removed, collected in child order.
                    val removedPositions = LinkedList<Int>()
                    visibleCount = 0
                    while (visibleCount < childCount) {
                        val child = getChildAt(visibleCount) ?: continue
                        val lp = child.layoutParams as RecyclerView.LayoutParams
                        if (lp.isItemRemoved) {
                            removedPositions.add(getPosition(child))
                        }
                        ++visibleCount
                    }
                    // When the active card is removed, the anchor moves to the card before the
                    // first removed one or to the last removed position. Example: itemCount 8 and
                    // removed [4,5] give preItemCount 9 and an anchor of max(3,5)=5. Removing
                    // [8,9] hits the end, so lastRemoved is -1 and the anchor is 7.
                    if (removedPositions.contains(activePosition)) {
                        val firstRemoved = removedPositions.first()
                        val lastRemoveUnt: Int = removedPositions.last()
                        val preItemCount = itemCount + removedPositions.size - 1
                        val lastRemoved = if (lastRemoveUnt == preItemCount) -1 else lastRemoveUnt
                        activePosition = Math.max(firstRemoved - 1, lastRemoved)
                    }
                    // Stored so the real layout pass that follows pre-layout uses the same anchor.
                    scrollRequestedPosition = activePosition
                }
                detachAndScrapAttachedViews(recycler)
                fill(activePosition, recycler, state)
                // After a scroll, children return to their recorded offsets instead of the slot
                // positions that fill gives them.
                if (cardsXCoords.size() != 0) {
                    layoutByCoords()
                }
            }
        }
    }

    /**
     * Caches the attached children by position and detaches them, then refills around activePos
     * and recycles whatever is left. In pre-layout nothing is filled, so every cached view is
     * recycled.
     */
    private fun fill(activePos: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        viewCache.clear()

        repeat(childCount) {
            val view: View = getChildAt(it)!!
            val position: Int = getPosition(view)
            viewCache.put(position, view)
        }

        repeat(viewCache.size()) {
            detachView(viewCache.valueAt(it)!!)
        }

        if (!state.isPreLayout) {
            fillLeft(activePos, recycler)
            fillRight(activePos, recycler)
        }

        repeat(viewCache.size()) {
            recycler.recycleView(viewCache.valueAt(it)!!)
        }
    }

    /**
     * Each child gets its recorded left, width middleItemWidth, top 0, and keeps its decorated
     * bottom. A position missing from the map reads as 0.
     */
    private fun layoutByCoords() {
        val cardsCount = Math.min(childCount, cardsXCoords.size())
        for (i in 0 until cardsCount) {
            if (getChildAt(i) != null) {
                val child = getChildAt(i)
                val coordPosition = cardsXCoords.get(getPosition(child!!))
                val left = coordPosition
                val right = left + middleItemWidth
                val bottom: Int = getDecoratedBottom(child)
                layoutDecorated(child, left, 0, right, bottom)
            }
        }
        cardsXCoords.clear()
    }

    private fun fillLeft(activePos: Int, recycler: RecyclerView.Recycler) {
        if (activePos == -1) {
            return
        }
        // Only one card, activePos - 1, is placed to the left. At activePos 0 the loop does not
        // run.
        val startPosition = Math.max(0, activePos - 1)
        val endPosition = activePos
        // step is always 1: the card before the active one is laid out just left of it.
        val step = Math.max(-1, 1)
        // Example: padding 48 and width 592 put the previous card at left -544, ending exactly at
        // the active slot.
        var left = activeCardLeft - (endPosition - startPosition) * middleItemWidth
        var i = startPosition
        while (i < endPosition) {
            val top: Int
            val view = viewCache[i]
            // A cached view is reattached where it already was; only newly created views are
            // measured and laid out.
            if (view != null) {
                attachView(view)
                viewCache.remove(i)
            } else {
                val viewForPosition = recycler.getViewForPosition(i)
                addView(viewForPosition)
                measureChildWithMargins(viewForPosition, 0, 0)
                val viewWidth = middleItemWidth
                top = 0
                val bottom: Int = getDecoratedMeasuredHeight(viewForPosition)
                layoutDecorated(viewForPosition, left, top, left + viewWidth, bottom)
            }
            left += middleItemWidth
            i += step
        }
    }

    /**
     * Cards are chained by decorated right edge. Example: width 1080, padding 48 and card width
     * 592 give right edges 640, 1232 and 1824, and filling stops after the third because 1824 is
     * at least 1672.
     */
    private fun fillRight(anchorPos: Int, recycler: RecyclerView.Recycler) {
        if (anchorPos == -1) {
            return
        }
        val endPosition = itemCount
        var left = activeCardLeft
        var endReached = false
        var viewPosition = anchorPos
        while (!endReached && viewPosition < endPosition) {
            var view: View? = viewCache[viewPosition]
            if (view != null) {
                attachView(view)
                viewCache.remove(viewPosition)
            } else {
                view = recycler.getViewForPosition(viewPosition)
                addView(view)
                measureChildWithMargins(view, 0, 0)
                val bottom: Int = getDecoratedMeasuredHeight(view)
                layoutDecorated(view, left, 0, left + middleItemWidth, bottom)
            }
            left = getDecoratedRight(view)
            endReached = left >= this.width + middleItemWidth
            ++viewPosition
        }
    }

    /**
     * With no requested position, looks among children whose left edge is before the active slot's
     * center. It keeps the one with the largest scaleX, the first one winning ties, and returns -1
     * if none qualifies. cardCenter holds that best scale.
     */
    private fun getActiveCardPosition(): Int {
        if (scrollRequestedPosition != -1) {
            return scrollRequestedPosition
        }
        var cardCenter = 0f
        var vw: View? = null
        repeat(childCount) {
            val view: View = getChildAt(it)!!
            val left: Int = getDecoratedLeft(view)
            if (left < activeCardRight) {
                val scale: Float = ViewCompat.getScaleX(view)
                if (cardCenter < scale && left < activeCardCenter) {
                    vw = view
                    cardCenter = scale
                }
            }
        }

        return vw?.let { getPosition(it) } ?: -1
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // From now on the anchor is derived from where the children actually are.
        scrollRequestedPosition = -1
        // The children move by the clamped offset, which is returned as the distance consumed.
        val left = if (dx < 0) getScrollLeftOffset(dx) else getScrollRightOffset(dx)
        offsetChildrenHorizontal(-left)
        fill(getActiveCardPosition(), recycler, state)

        // Edges are recorded after fill, so the next layout pass can restore exactly this
        // arrangement.
        cardsXCoords.clear()
        repeat(childCount) {
            val view = getChildAt(it)
            cardsXCoords.put(getPosition(view!!), getDecoratedLeft(view))
        }

        return left
    }

    /**
     * Once position 0 is the first child, a leftward scroll stops when its left edge reaches the
     * padding. Example: left 20 and padding 48 give a bound of -28, so dx -100 becomes -28 and the
     * card lands at 48.
     */
    private fun getScrollLeftOffset(dx: Int): Int {
        var dx = dx
        val firstView = getChildAt(0) ?: return dx
        if (getPosition(firstView) <= 0) {
            val viewLeft = getDecoratedLeft(firstView)
            val paddingLeft: Int = paddingHorizontal.toInt()
            val leftBound = viewLeft - paddingLeft
            dx = Math.max(leftBound, dx)
        }
        return dx
    }

    /**
     * Once the last item is the last child, a rightward scroll stops when its right edge reaches
     * width minus padding. Example: right 1100, width 1080 and padding 48 give 68, so dx 100
     * becomes 68 and the edge lands at 1032.
     */
    private fun getScrollRightOffset(dx: Int): Int {
        var dx = dx
        val lastView = getChildAt(childCount - 1) ?: return dx
        if (getPosition(lastView) >= itemCount - 1) {
            val viewRight = getDecoratedRight(lastView)
            val paddingRight: Int = paddingHorizontal.toInt()
            val rightBound = viewRight - width + paddingRight
            dx = Math.min(rightBound, dx)
        }
        return dx
    }

    override fun canScrollHorizontally(): Boolean {
        return true
    }

    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        // Gives no direction for any target position.
        return null
    }
}
