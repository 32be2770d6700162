/*
 * Draws a winding road on a scroll view, with status views stacked on a fixed vertical grid inside
 * one FrameLayout container and a car image moving along the road. setStatusList adds the status
 * views and requests layout. onLayout then places each status and rebuilds a single Path that
 * zigzags from side to side, turning with quarter-circle arcs at each status row. That path is
 * shared by three readers: onDraw paints it, getGlobalOffsetOfStatus turns a status index into a
 * fraction of its length, and onStartCarAnimation moves the car along it and updates each status's
 * state from the car's y. Both the offset lookup and the animation measure the path, so layout
 * must have run first.
 */
package com.ub.lejka.utils.commons.washstatus

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import com.ub.lejka.R
import com.ub.lejka.utils.commons.washstatus.utils.StatusGravity
import com.ub.lejka.utils.commons.washstatus.utils.StatusType
import com.ub.lejka.utils.commons.washstatus.utils.WashStatusModel
import com.ub.lejka.utils.commons.washstatus.utils.WashStatusState
import kotlin.math.cos
import kotlin.math.sin

/**
 * Scrollable winding road with status markers along it and an animated car driving over it.
 */
class WashStatusView : NestedScrollView {

    /**
     * Sizes in dp, each multiplied by the screen density before use, so at density 2 a
     * ROAD_TURN_RADIUS of 38 becomes 76 px. DISTANCE_BETWEEN_TURN_POINT is exactly twice
     * ROAD_TURN_RADIUS, which is what lets consecutive road segments join without a gap.
     */
    companion object {
        const val ROAD_WIDTH = 12
        const val ROAD_LANE_WIDTH = 1
        const val DASH_GAP_LENGTH = 4
        const val STATUS_VALUE_WIDTH = 48
        const val STATUS_HORIZONTAL_PADDING = 20
        const val STATUS_PADDING_RADIUS = 44
        const val DISTANCE_BETWEEN_TURN_POINT = 76
        const val ROAD_TURN_RADIUS = 38
        const val END_OF_ROAD_LENGTH = 72
    }

    /**
     * Lazy, so density is read at first use rather than during construction.
     */
    private val roadWidth by lazy { ROAD_WIDTH * density }

    private val roadLaneWidth by lazy { ROAD_LANE_WIDTH * density }

    private val dashGapLength by lazy { DASH_GAP_LENGTH * density }

    private val statusViewHeight by lazy { STATUS_VALUE_WIDTH * density }

    private val statusPaddingRadius by lazy { STATUS_PADDING_RADIUS * density }

    private val distanceBetweenPoints by lazy { DISTANCE_BETWEEN_TURN_POINT * density }

    private val roadTurnRadius by lazy { ROAD_TURN_RADIUS * density }

    private val endOfRoadLength by lazy { END_OF_ROAD_LENGTH * density }

    private val pathRoad = Path()

    /**
     * Car centre in content coordinates and its rotation in degrees; written by the animation,
     * read by onDraw and kept in saved instance state.
     */
    var carX = 0F
    var carY = 0F
    var carAngle = 0F

    private var carDrawable: Drawable? = null
    private lateinit var asphaltPaint: Paint
    private lateinit var roadLanePaint: Paint

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    val density: Float
        get() = context.resources.displayMetrics.density

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.WashStatusView, defStyle, 0
        )

        // Index 0 of the WashStatusView styleable is read as the car image; if it is absent, no
        // car is drawn.
        carDrawable = array.getDrawable(0)
        array.recycle()

        // Lets the content stretch to the viewport height when the road is shorter than the
        // screen.
        isFillViewport = true

        asphaltPaint = Paint().also { p ->
            p.flags = Paint.ANTI_ALIAS_FLAG
            p.color = Color.GRAY
            p.style = Paint.Style.STROKE
            p.strokeWidth = roadWidth
        }

        // Copies the asphalt paint, then narrows it and dashes it with equal on and off lengths to
        // form the centre line.
        roadLanePaint = Paint(asphaltPaint).also { p ->
            p.flags = Paint.ANTI_ALIAS_FLAG
            p.color = Color.WHITE
            p.style = Paint.Style.STROKE
            p.strokeWidth = roadLaneWidth
            p.pathEffect = DashPathEffect(floatArrayOf(dashGapLength, dashGapLength), 0F)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        Log.i("onLayoutChanged", changed.toString())

        // Content height is one status height, plus one grid step per status, plus the road's
        // tail. At density 2 with three statuses: 96 + 3 × 152 + 144 = 696 px.
        val bottom = statusViewHeight + distanceBetweenPoints * baseView.childCount +
            endOfRoadLength

        // Replaces whatever size super gave the container, so the scroll range follows the number
        // of statuses.
        baseView.layout(paddingLeft, 0, r - l - paddingRight, bottom.toInt())

        var prevCenterY = 0F
        var prevGravity = StatusGravity.LEFT

        // The path is rebuilt from scratch on every layout, so repeated layouts never stack
        // segments.
        pathRoad.reset()

        statusForEach { i, gravity, view ->
            val childTop = distanceBetweenPoints / 2 + i * distanceBetweenPoints

            view.layout(
                view.left,
                childTop.toInt(),
                view.right,
                (childTop + view.height).toInt()
            )

            // The vertical centre of the status; this segment's second turn ends at this y.
            prevCenterY = childTop + (childTop + view.height - childTop) / 2
            prevGravity = view.statusGravity

            drawPathByGravity(prevCenterY, gravity, i, false)
        }

        // A closing segment one grid step below the last status turns to the opposite side and
        // then adds the straight tail.
        drawPathByGravity(
            prevCenterY + distanceBetweenPoints,
            (prevGravity).flip(),
            baseView.childCount,
            true
        )
    }

    /**
     * Only the car's position and angle are saved; status states are not.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return WashStatusState(super.onSaveInstanceState(), carX, carY, carAngle)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is WashStatusState) {
            super.onRestoreInstanceState(state.superState)
            carX = state.carX
            carY = state.carY
            carAngle = state.carAngle
        } else super.onRestoreInstanceState(state)
    }

    /**
     * Appends one segment ending at centerYEnd: a quarter turn near xStart, a horizontal run, then
     * a quarter turn near xEnd that finishes heading down at (xEnd − xMirror·radius, centerYEnd).
     * The next segment starts at (its xStart + its xMirror·radius, its centerYEnd − 2·radius).
     * Because gravity alternates and row centres are 2·radius apart, that is the same point, so
     * only index 0 needs moveTo.
     */
    private fun drawPathByGravity(centerYEnd: Float, gravity: StatusGravity, index: Int, isLast: Boolean) {
        val centerYStart = centerYEnd - roadTurnRadius * 2

        var xStart: Float
        var xEnd: Float
        var xMirror: Int

        // LEFT runs from the right edge to the left edge; xMirror flips the arcs' x direction.
        if (gravity == StatusGravity.LEFT) {
            xStart = width - statusPaddingRadius - paddingRight
            xEnd = statusPaddingRadius + paddingLeft
            xMirror = 1
        } else {
            xStart = statusPaddingRadius + paddingLeft
            xEnd = width - statusPaddingRadius - paddingRight
            xMirror = -1
        }

        if (index == 0) pathRoad.moveTo(xStart + xMirror * roadTurnRadius, centerYStart)

        drawArc(
            x = xStart,
            y = centerYStart,
            xMirror = xMirror,
            startAngle = 0
        )

        // centerYStart + radius equals centerYEnd − radius, so this run is horizontal.
        pathRoad.lineTo(
            xEnd,
            centerYEnd - roadTurnRadius
        )

        drawArc(
            x = xEnd,
            y = centerYEnd,
            xMirror = -xMirror,
            startAngle = -90
        )

        if (isLast) {
            // The tail drops straight down from the last arc's end point, at the same x.
            pathRoad.lineTo(xEnd + roadTurnRadius * (-xMirror), centerYEnd + endOfRoadLength)
        }
    }

    /**
     * Approximates a quarter circle with 30 straight pieces of 3° each, from startAngle + 3° to
     * startAngle + 90°. The point at startAngle is skipped because the path already ends there. In
     * both uses y grows with the angle, so the road never heads upward.
     */
    private fun drawArc(x: Float, y: Float, xMirror: Int, startAngle: Int) {
        val maxDegree = 90.0

        val step = maxDegree / 30

        for (i in 1..30) {
            val newXPoint =
                x + cos(Math.toRadians(startAngle + i * step)) * roadTurnRadius * xMirror
            val newYPoint = y + sin(Math.toRadians(startAngle + i * step)) * roadTurnRadius
            pathRoad.lineTo(newXPoint.toFloat(), newYPoint.toFloat())
        }
    }

    /**
     * Maps a status index plus a fractional offset to a fraction of the whole road length,
     * returning null if either argument is null. The road minus its tail is split into childCount
     * + 1 equal slices, and status i lands at slice i + 1 plus the offset; from the last index on,
     * the offset is ignored. Example with three statuses, a 1000 px road and a 144 px tail: slice
     * = 214, so index 1 with offset 0.5 gives (2.5 × 214 + 1) / 1000 = 0.536, and index 2 gives
     * 0.643.
     */
    fun getGlobalOffsetOfStatus(statusIndex: Int?, offsetOfStatus: Float?): Float? {
        if (statusIndex == null || offsetOfStatus == null)
            return null

        val pathMeasure = PathMeasure(pathRoad, false)
        val roadLength = pathMeasure.length

        val marginFromEdge = endOfRoadLength
        val offsetFromEdge = 1

        val hasBootstrapFix = statusIndex >= baseView.childCount - 1
        val separateRange = (roadLength - marginFromEdge) / (baseView.childCount + 1)

        val start = offsetFromEdge + if (!hasBootstrapFix) statusIndex + offsetOfStatus else statusIndex.toFloat()

        return (start * separateRange + 1) / roadLength
    }

    /**
     * Moves the car over 2 s from startOffset to endOffset, both fractions of the path length.
     * With no startOffset, the start is 0.2 before endOffset, but not below 0.
     */
    fun onStartCarAnimation(
        endIndex: Int?,
        startOffset: Float?,
        endOffset: Float
    ) {
        val pathMeasure = PathMeasure(pathRoad, false)
        val pos = FloatArray(2)
        val tan = FloatArray(2)

        // Measures the destination first, so the view can scroll it to the vertical middle before
        // the car moves.
        pathMeasure.getPosTan(pathMeasure.length * endOffset, pos, tan)

        val animator = ValueAnimator.ofFloat(
            startOffset ?: (endOffset - 0.2F).coerceAtLeast(0F),
            endOffset
        )

        scrollTo(0, pos[1].toInt() - height / 2)

        animator.duration = 2000

        animator.addUpdateListener { value ->
            val v = value.animatedValue as Float

            pathMeasure.getPosTan(pathMeasure.length * v, pos, tan)

            carX = pos[0]
            carY = pos[1]
            // acos of the tangent's x gives 0..180°. The road only goes down or sideways, so the
            // tangent's y is never negative and this angle is the full heading; a car image facing
            // right therefore follows the road.
            carAngle = Math.toDegrees(Math.acos(tan[0].toDouble())).toFloat()

            // A status the car has passed is current until the car reaches the next one
            statusForEach { i, _, view ->
                if (view.y + view.height / 2 <= carY) {
                    // getChildAt returns null past the last child, so once passed, the last status
                    // stays current.
                    val nextView = baseView.getChildAt(i + 1)
                    if (nextView == null) {
                        view.changeStatusState(StatusType.CURRENT)
                    } else if (carY < nextView.y + nextView.height / 2) {
                        view.changeStatusState(StatusType.CURRENT)
                    } else {
                        view.changeStatusState(StatusType.ENABLED)
                    }
                } else {
                    view.changeStatusState(StatusType.DISABLED)
                }
            }

            // Triggers onDraw so the car appears at its new position.
            invalidate()
        }

        // When a target index is given, the final states come from the index rather than from y:
        // lower indices are enabled, endIndex is current and higher ones are disabled.
        if (endIndex != null) {
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    statusForEach { i, _, view ->
                        if (i < endIndex) {
                            view.changeStatusState(StatusType.ENABLED)
                        } else if (endIndex == i) {
                            view.changeStatusState(StatusType.CURRENT)
                        } else {
                            view.changeStatusState(StatusType.DISABLED)
                        }
                    }
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
        }

        animator.start()
    }

    /**
     * Container for all status views, created and added as the first child on first access. Any
     * existing first child must be a FrameLayout.
     */
    val baseView: FrameLayout
        get() {
            if (getChildAt(0) == null) {
                addView(
                    FrameLayout(context).also { layout ->

                        layout.layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                    }
                )
            }
            return getChildAt(0) as FrameLayout
        }

    /**
     * Appends one StatusView per model, LEFT for even list positions and RIGHT for odd ones.
     * Existing statuses are kept, so a second call appends after them and restarts the alternation
     * at LEFT.
     */
    fun setStatusList(statusList: List<WashStatusModel>) {
        statusList.forEachGravity { gravity, item ->

            baseView.addView(StatusView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    statusViewHeight.toInt()
                )
                createStatusText(item)

                statusGravity = gravity
            })
        }

        requestLayout()
    }

    private fun <T> List<T>.forEachGravity(iterator: (StatusGravity, T) -> Unit) {
        forEachIndexed { index, item -> iterator(index.getGravityByIndex(), item) }
    }

    /**
     * Every container child must be a StatusView, since each one is cast.
     */
    private fun statusForEach(iterator: (Int, StatusGravity, StatusView) -> Unit) {
        val childCount = baseView.childCount

        for (i in 0 until childCount) {
            val child = baseView.getChildAt(i) as StatusView
            iterator(i, child.statusGravity, child)
        }
    }

    private fun Int.getGravityByIndex() =
        if (this % 2 == 0) StatusGravity.LEFT
        else StatusGravity.RIGHT

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Asphalt is painted first and the thinner dashed line over it; reversing the order would
        // hide the lane marks.
        canvas.drawPath(pathRoad, asphaltPaint)

        canvas.drawPath(pathRoad, roadLanePaint)

        // The canvas rotates about the car's centre, and the image is centred on (carX, carY) at
        // its intrinsic size.
        canvas.save()
        carDrawable?.let { drawable ->
            canvas.rotate(carAngle, carX, carY)

            drawable.setBounds(
                (carX - drawable.intrinsicWidth / 2).toInt(),
                (carY - drawable.intrinsicHeight / 2).toInt(),
                (carX + drawable.intrinsicWidth / 2).toInt(),
                (carY + drawable.intrinsicHeight / 2).toInt()
            )

            drawable.draw(canvas)
            canvas.restore()
        }
    }
}
