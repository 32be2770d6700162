/*
 * Draws a row of round tab bubbles with one title next to the active bubble, and switches tabs
 * with a sliding, fading animation. Bubbles at or before the active index are packed against the
 * left padding and the rest against the right, so the title fills the gap after the active bubble.
 * setTabs and setCurrentTab update currentIndex and swap which of two title providers is shown.
 * They then either start the shared ValueAnimator or snap everything into place through
 * putTabsOnPosition. onLayout repeats the snap because every position depends on width, and the
 * nested State parcel keeps the tab list and index when the view's state is saved.
 */
package com.ub.lejka.utils.commons.bubbletab

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.ub.lejka.R

/**
 * Custom View to display Bubble Tabs which can contain any sort of values
 *
 * Can be customized with xml attributes:
 * - fontFamily
 */
class BubbleTabLayout : View {
    /**
     * Each provider holds its own bounds, text rect and animation start and end x. This view
     * writes those values during layout and animation.
     */
    private var tabList: List<BubbleTabProvider> = mutableListOf()
    /**
     * Stays -1 until a tab is chosen, and onLayout skips positioning while it is negative.
     */
    var currentIndex: Int = -1
        private set
    /**
     * The two title providers swap roles, so the outgoing title can fade out while the incoming
     * one fades in. isFlipped picks which one is active.
     */
    private lateinit var tabText1: BubbleTabTextProvider
    private lateinit var tabText2: BubbleTabTextProvider
    private var isFlipped: Boolean = false

    private var onTabClickListener: OnTabClickListener? = null

    /**
     * One animator is reused for every switch, and setCurrentTab ignores new requests while it is
     * started.
     */
    private val valueBoubleAnimator = ValueAnimator()

    private val tabTextPaint = TextPaint()
    private val bubblePaint = Paint()
    private val bubbleTextPaint = TextPaint()

    private var bubbleSize = 0

    private var tabMargin = 0
    private var tabTextMargin = 0
    /**
     * How far the titles slide during a switch: the new title enters from this far to the right,
     * and the old one leaves this far to the left.
     */
    private var animationTabOffset = 0
    private var textVerticalMargin = 0


    private var titleTextSize = 0f
    private var tabTextColor = Color.WHITE
    private var bubbleEnableColor = Color.BLACK
    private var bubbleDisableColor = Color.LTGRAY

    private var bubbleTextEnableColor = Color.WHITE
    private var bubbleTextDisableColor = Color.DKGRAY

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Index 0 of the styleable is read as the font resource. -1 means it is not set, which
        // leaves both text paints on the default typeface.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BubbleTabLayout, defStyle, 0)
        val fontFamily = typedArray.getResourceId(0, -1)
        typedArray.recycle()

        valueBoubleAnimator.interpolator = DecelerateInterpolator()
        valueBoubleAnimator.duration = 300

        // Sizes are given in dp and converted with density. The title size uses scaledDensity, so
        // it follows the user's font scale.
        val density = context.resources.displayMetrics.density
        val scaledDensity = context.resources.displayMetrics.scaledDensity

        tabMargin = (8 * density).toInt()
        tabTextMargin = (16 * density).toInt()
        bubbleSize = (32 * density).toInt()
        textVerticalMargin = (16 * density).toInt()

        titleTextSize = scaledDensity * 16
        animationTabOffset = (48 * density).toInt()
        tabTextColor = ContextCompat.getColor(context, R.color.white)
        bubbleEnableColor = ContextCompat.getColor(context, R.color.colorAccent)
        bubbleDisableColor = ContextCompat.getColor(context, R.color.lightGrayTab)
        bubbleTextEnableColor = ContextCompat.getColor(context, R.color.colorPrimary)
        bubbleTextDisableColor = ContextCompat.getColor(context, R.color.colorPrimary)


        val typeface = if (fontFamily != -1) ResourcesCompat.getFont(context, fontFamily) else null

        tabTextPaint.apply {
            textSize = titleTextSize
            color = tabTextColor
            isAntiAlias = true
            this.typeface = typeface
        }

        bubblePaint.apply {
            isAntiAlias = true
        }

        bubbleTextPaint.apply {
            textSize = titleTextSize
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            style = Paint.Style.FILL_AND_STROKE
            this.typeface = typeface
        }

        // Both title providers draw with the same paint, so any change to tabTextPaint affects
        // both titles.
        tabText1 = BubbleTabTextProvider(tabTextPaint)
        tabText2 = BubbleTabTextProvider(tabTextPaint)

    }

    override fun onSaveInstanceState(): Parcelable? {
        // Cancelling runs onAnimationCancel, which snaps the tabs to their final places before the
        // state is captured.
        valueBoubleAnimator.cancel()
        return State(super.onSaveInstanceState(), currentIndex, tabList)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only the index and the list are restored. Positions are rebuilt by the next onLayout,
        // because currentIndex is then non-negative.
        if (state is State) {
            super.onRestoreInstanceState(state.superState)
            currentIndex = state.currentIndex
            tabList = state.tabList
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Positions depend on width, so they are recomputed without animation after each layout.
        if (currentIndex >= 0) {
            invalidateTabText(false)
            putTabsOnPosition()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only the down event is checked. The first enabled tab whose bounds contain the touch
        // point is selected and the event is consumed; otherwise false is returned.
        if (event.action == MotionEvent.ACTION_DOWN) {
            tabList.forEachIndexed { index, tabProvider ->
                if (tabProvider.isEnable && tabProvider.tabBounds.contains(event.x.toInt(), event.y.toInt())) {
                    setCurrentTab(index)
                    performClick()
                    return true
                }
            }
        }
        return false
    }

    /**
     * Used to init tabs and show them for the first time
     *
     * @param tabList - list which implements BubbleTabProvider interface. Contains all data needed to draw tabs
     * @param initTabPosition - position of active tab which will be open by default
     */
    fun setTabs(tabList: List<BubbleTabProvider>, initTabPosition: Int) {
        // If initTabPosition equals the current index, setCurrentTab returns early, and only the
        // measuring and positioning below run for the new list.
        this.tabList = tabList
        setCurrentTab(initTabPosition, false)
        invalidateBubbleText()
        invalidateTabText(false)
        putTabsOnPosition()

        invalidate()
    }

    /**
     * Open tab by it's position
     *
     * @param tabIndex index of list which implements BubbleTabProvider
     * @param withAnimation if true - animated tabs, otherwise simple positioning
     */
    fun setCurrentTab(tabIndex: Int, withAnimation: Boolean = true) {
        // The checks run in order: empty list, range, same tab, disabled tab, running animation.
        // The range check throws; each of the others returns without changing the index or
        // notifying the listener.
        if (tabList.isEmpty()) return
        if (tabIndex > tabList.size) throw IndexOutOfBoundsException()
        if (tabIndex == this.currentIndex) return
        if (!tabList[tabIndex].isEnable) return
        if (valueBoubleAnimator.isStarted) return
        this.currentIndex = tabIndex
        // The title is swapped before animateTabs runs. The listener is then told of every
        // accepted change, including programmatic ones.
        invalidateTabText(withAnimation)
        if (withAnimation) animateTabs()
        onTabClickListener?.onTabClickListener(currentIndex, tabList[currentIndex].tag)
    }

    /**
     * Open tab by it's tag
     *
     * Does nothing if no tab has this tag
     *
     * @param tag tag of tab to open
     * @param withAnimation if true - animated tabs, otherwise simple positioning
     */
    fun setCurrentTabByTag(tag: String, withAnimation: Boolean = true) {
        // If several tabs share the tag, the first one is opened.
        val index = tabList.indexOfFirst { it.tag == tag }
        if (index >= 0) setCurrentTab(index, withAnimation)
    }

    /**
     * Get tab by it's tag
     *
     * @param tag tag of tab to find
     * @return Tab if tag was found, otherwise null
     */
    fun getTabByTag(tag: String): BubbleTabProvider? {
        return tabList.find { it.tag == tag }
    }

    /**
     *  Calculate bubble text rectangles
     */
    private fun invalidateBubbleText() {
        // Measures each bubble's value with the bubble paint into that tab's textRect. onDraw uses
        // this rect to centre the value vertically.
        if (tabList.isEmpty()) return
        tabList.forEach {
            bubbleTextPaint.getTextBounds(it.tabValue, 0, it.tabValue.length, it.textRect)
        }
    }

    /**
     * Swap tab which will be visible next
     */
    private fun invalidateTabText(withAnimation: Boolean) {
        if (tabList.isEmpty()) return
        // The active title starts just after the active bubble. With density 1, three tabs, width
        // 400, no padding and currentIndex 0, this gives 0 + 32 + 16 = 48.
        val endX = getBubblePosition(currentIndex) + bubbleSize + tabTextMargin.toFloat()
        if (withAnimation) {
            // Flipping turns the previously shown provider into the outgoing one. The incoming
            // title is placed animationTabOffset to the right of its target and slides left to
            // endX, while the outgoing one slides left from where it currently is.
            isFlipped = !isFlipped
            getEnableTab().x = (endX + animationTabOffset)
            getEnableTab().startX = (endX + animationTabOffset)
            getEnableTab().endX = (endX)
            getDisableTab().startX = (getDisableTab().x)
            getDisableTab().endX = (getDisableTab().startX - animationTabOffset)
        } else {
            getEnableTab().x = endX
            getEnableTab().endX = endX
            getEnableTab().alpha = 255
            getDisableTab().alpha = 0
        }

        calculateMaxTabWidth()

        getEnableTab().invalidate(tabList[currentIndex].tabName)
    }

    /**
     * These two getters return different providers for either value of isFlipped.
     */
    private fun getEnableTab() = if (isFlipped) tabText1 else tabText2
    private fun getDisableTab() = if (!isFlipped) tabText1 else tabText2

    /**
     * Calculate max width of the tab title left after all bubbles
     */
    private fun calculateMaxTabWidth() {
        // Width left for the title after all bubbles, the margins between them and the horizontal
        // padding. In the example above: 32*3 + 8*2 = 112, which leaves 400 - 112 = 288.
        val bubblesWidth = bubbleSize * tabList.size + tabMargin * (tabList.size - 1) + paddingStart + paddingEnd
        val viewWidth = width - bubblesWidth
        getEnableTab().maxWidth = viewWidth
    }

    /**
     * Animate removing tab from view and adding new tab
     */
    private fun animateTabs() {
        // Both end and cancel snap the tabs to their final positions and remove every listener.
        // This stops listeners from piling up on the shared animator across switches.
        valueBoubleAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {
                putTabsOnPosition()
                invalidate()
                valueBoubleAnimator.removeAllUpdateListeners()
                valueBoubleAnimator.removeAllListeners()
            }

            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                putTabsOnPosition()
                invalidate()
                valueBoubleAnimator.removeAllUpdateListeners()
                valueBoubleAnimator.removeAllListeners()
            }
        })

        valueBoubleAnimator.setFloatValues(0f, 1f)
        // Each frame moves every bubble from startXAnimation toward endXAnimation and cross-fades
        // the titles. At value 0.5 the incoming title has alpha 127 and the outgoing one 128.
        valueBoubleAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            tabList.forEachIndexed { index, item ->
                val newXPos = item.startXAnimation + (item.endXAnimation - item.startXAnimation) * value
                calculateRectangleByX(index, newXPos.toInt())
            }

            getEnableTab().x = getEnableTab().startX + (getEnableTab().endX - getEnableTab().startX) * value
            val alphaEnable = (value * 255).toInt()
            getEnableTab().alpha = alphaEnable

            getDisableTab().x = getDisableTab().startX + (getDisableTab().endX - getDisableTab().startX) * value
            getDisableTab().alpha = 255 - alphaEnable

            invalidate()
        }

        // Start positions come from where each bubble is drawn now, and targets come from the
        // layout for the new currentIndex. Both are set before start, so the first frame reads
        // them.
        tabList.forEachIndexed { index, it ->
            val endXPos = getBubblePosition(index)
            it.startXAnimation = it.circleRect.left.toInt()
            it.endXAnimation = endXPos
        }

        valueBoubleAnimator.start()
    }

    /**
     * Put tabs on their final positions without animation
     */
    private fun putTabsOnPosition() {
        if (tabList.isEmpty()) return
        getEnableTab().alpha = 255
        getEnableTab().x = getEnableTab().endX

        getDisableTab().alpha = 0

        tabList.forEachIndexed { index, item ->
            val newXPos = getBubblePosition(index)

            // Start and end are made equal, so any later interpolation leaves the bubble where it
            // is.
            item.startXAnimation = newXPos
            item.endXAnimation = newXPos

            calculateRectangleByX(index, newXPos)
        }
    }

    /**
     * Get X position of tab bubble
     *
     * @param tabPosition position of tab
     */
    private fun getBubblePosition(tabPosition: Int): Int {
        // Tabs up to and including the current one pack from the left padding, and later tabs pack
        // from the right. In the example: tab 0 sits at 0, tab 1 at 400 - 40 - 32 = 328, and tab 2
        // at 368. Switching to tab 2 moves tab 1 to 40 and tab 2 to 80.
        return if (tabPosition <= currentIndex) {
            paddingStart + (tabPosition) * (bubbleSize + tabMargin)
        } else {
            val positionFromRight = tabList.size - tabPosition - 1
            width - paddingEnd - positionFromRight * (bubbleSize + tabMargin) - bubbleSize
        }
    }

    /**
     * Calculate rect for tab. Used for animating purpose
     *
     * @param tabPosition position of tab
     * @param xPos new X position
     */
    private fun calculateRectangleByX(tabPosition: Int, xPos: Int) {
        // Passes the full view height, so each tab's bounds depend on the current height as well
        // as on xPos.
        tabList[tabPosition].calculateTabBounds(bubbleSize, height, tabMargin, xPos)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Both titles are drawn on every frame, and the hidden one has alpha 0. They are drawn
        // before the bubbles, so the bubbles paint over them where they overlap.
        tabText1.draw(canvas, height.toFloat())
        tabText2.draw(canvas, height.toFloat())

        tabList.forEach {
            bubblePaint.color = if (it.isEnable) bubbleEnableColor else bubbleDisableColor
            canvas.drawOval(it.circleRect, bubblePaint)

            val xPos = it.circleRect.left + (it.circleRect.width() / 2)
            // Sets the baseline so the measured text sits centred in the circle. For a 32px circle
            // and 12px-tall text, the baseline is bottom - 10.
            val yPos = it.circleRect.bottom - (it.circleRect.height() - it.textRect.height()) / 2

            bubbleTextPaint.color = if (it.isEnable) bubbleTextEnableColor else bubbleTextDisableColor
            canvas.drawText(it.tabValue, xPos, yPos, bubbleTextPaint)
        }
    }

    fun setOnTabClickListener(onTabClickListener: OnTabClickListener) {
        this.onTabClickListener = onTabClickListener
    }

    fun getTabList() = tabList

    interface OnTabClickListener {
        fun onTabClickListener(tabPosition: Int, tag: String)
    }

    /**
     * Writes currentIndex and then the tab list. The parcel constructor reads them in the same
     * order and falls back to an empty list when none is read.
     */
    class State : BaseSavedState {
        var tabList: List<BubbleTabProvider> = mutableListOf()
        var currentIndex: Int = 0

        @Suppress("UNCHECKED_CAST")
        constructor(parcel: Parcel) : super(parcel) {
            currentIndex = parcel.readInt()
            tabList = parcel.createTypedArrayList(BubbleTabProvider.CREATOR) ?: mutableListOf()
        }

        constructor(superState: Parcelable?, currentIndex: Int, tabList: List<BubbleTabProvider>) : super(superState) {
            this.currentIndex = currentIndex
            this.tabList = tabList
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.apply {
                writeInt(currentIndex)
                writeTypedList(tabList)
            }
        }
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
                // The framework uses this to rebuild State from the saved parcel.
                override fun createFromParcel(parcel: Parcel): State {
                    return BubbleTabLayout.State(parcel)
                }

                override fun newArray(size: Int): Array<State?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
