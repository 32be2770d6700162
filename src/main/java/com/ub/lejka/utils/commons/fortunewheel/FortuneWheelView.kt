/*
 * Draws a spinning prize wheel inside a FrameLayout and throws particles over it when a spin ends.
 * init reads the selector, button text and particle drawables from XML attributes, adds a centered
 * start button and wires two animators. onLayout turns the view size into a square wheel area, two
 * gradient rings, the top sector wedge and the arrow paths, which onDraw reuses on every frame. A
 * click only reports onStartButtonClick, and the wheel turns when onStartAnimation is called. When
 * the spin ends, the listener hears onEndAnimation, then createParticles fills the list that the
 * frame timer moves and the two draw passes paint.
 */
package com.ub.lejka.utils.commons.fortunewheel

import android.animation.Animator
import android.animation.TimeAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import com.ub.lejka.R

import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt
import kotlin.random.Random

class FortuneWheelView : FrameLayout {

    // Stałe odstępy i rozmiary
    private val selectorDrawableTopMargin by lazy { density * 16f } // Odstęp od góry selektora do koła
    private val buttonSize by lazy { density * 72f } // Rozmiar przycisku Start
    private val arrowWidth by lazy { density * 12f } // Szerokość strzałki
    private val arrowHeight by lazy { density * 24f } // Wysokość strzałki
    private val arrowCenterBottomMargin by lazy { density * 32f } // Odstęp od dolnej krawędzi środka koła do dolnej krawędzi strzałki

    // Grubość gradientu zewnętrznego
    private val outerBoundPadding by lazy { density * 16f }

    // Grubość gradientu wewnętrznego
    private val innerBoundPadding by lazy { density * 8f }

    // Ścieżki i kształty do rysowania
    private val whiteSectorPath: Path = Path()
    private val arrowPathLeft: Path = Path()
    private val arrowPathRight: Path = Path()
    private val arrowPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arrowPathLightColor: Int = Color.parseColor("#8be6b7")
    private val arrowPathDarkColor: Int = Color.parseColor("#61db99")

    // Zmienne dla koła szczęścia
    private var selectorAngle: Float = 0f

    /**
     * Sector count. Each sector is 360 / 8 = 45°, and spin targets are whole multiples of that
     * width.
     */
    private val selectorCount: Int = 8
    private val selectorColors: IntArray = intArrayOf(Color.WHITE, Color.parseColor("#FFE606"))
    private val selectorPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val wheelRect = RectF()

    private val centerPoint = Point()

    private val outerGradientDrawable = GradientDrawable()
    private val innerGradientDrawable = GradientDrawable()

    private val startBoundColor = Color.parseColor("#FFB92C")
    private val endBoundColor = Color.parseColor("#F59500")

    private var onFortuneWheelActionListener: OnFortuneWheelActionListener? = null

    private var selectorDrawable: Drawable? = null

    /**
     * Live particles. createParticles appends them, particlesAnimator moves and prunes them, and
     * their scale decides whether onDraw or onDrawForeground paints them.
     */
    private val particles = mutableListOf<Particle>()

    private val particlesAnimator = TimeAnimator()

    private val wheelAnimator = ValueAnimator()

    /**
     * Drawables a particle may be given. When this is empty, no particles are created after a
     * spin.
     */
    private val particleListDrawable = mutableListOf<Drawable>()

    /**
     * Read fresh on each access, while the lazy sizes above keep the value from their first use.
     */
    private val density: Float
        get() = context.resources.displayMetrics.density

    interface OnFortuneWheelActionListener {
        fun onStartButtonClick()
        fun onEndAnimation()
    }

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

    /**
     * Stores the angle modulo 360, so a spin that ends at 1395° leaves 315°. The next spin starts
     * from that stored value.
     */
    private fun setSelectorAngle(value: Float) {
        selectorAngle = value % 360f
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Load attributes
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.FortuneWheelView, defStyle, 0
        )

        selectorDrawable = typedArray.getDrawable(R.styleable.FortuneWheelView_selectorDrawable)

        val buttonText = typedArray.getText(R.styleable.FortuneWheelView_buttonText)

        val particleDrawable = typedArray.getDrawable(R.styleable.FortuneWheelView_particles)

        // The TypedArray is returned only after all three attributes are read, because it must not
        // be read after recycle.
        typedArray.recycle()

        // A FrameLayout skips its own drawing by default; the wheel is drawn in onDraw.
        setWillNotDraw(false)

        // Przechowuje warstwy LayerDrawable w liście
        if (particleDrawable is LayerDrawable) {
            // Each layer becomes its own choice for the random pick in createParticles. A plain
            // drawable is the only choice, and a missing attribute leaves the list empty.
            repeat(particleDrawable.numberOfLayers) { i ->
                particleListDrawable.add(particleDrawable.getDrawable(i))
            }
        } else if (particleDrawable != null) {
            particleListDrawable.add(particleDrawable)
        }

        // Wypełnia kolorami i kształtem Paint
        selectorPaint.style = Paint.Style.FILL
        arrowPaint.style = Paint.Style.FILL
        outerGradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        outerGradientDrawable.shape = GradientDrawable.OVAL
        outerGradientDrawable.colors = intArrayOf(startBoundColor, endBoundColor)
        innerGradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        innerGradientDrawable.shape = GradientDrawable.OVAL
        innerGradientDrawable.colors = intArrayOf(endBoundColor, startBoundColor)

        // Tworzy przycisk Start
        val button = StartButtonView(context)
        val params = LayoutParams(buttonSize.toInt(), buttonSize.toInt())
        params.gravity = Gravity.CENTER
        button.layoutParams = params
        button.textSize = 16f
        button.gravity = Gravity.CENTER
        button.text = buttonText
        button.includeFontPadding = false
        // The click only notifies the listener. The wheel turns only when onStartAnimation is
        // called.
        button.setOnClickListener {
            onFortuneWheelActionListener?.onStartButtonClick()
        }

        addView(button)

        // Animator do obracania koła
        wheelAnimator.duration = 4000
        wheelAnimator.interpolator = AccelerateDecelerateInterpolator()
        // setFloatValues makes the animated values Floats, so the cast holds. The animator runs
        // through several turns while the stored angle stays below 360.
        wheelAnimator.addUpdateListener {
            setSelectorAngle(it.animatedValue as Float)
            invalidate()
        }
        wheelAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // The listener is told first. Particles are launched only when there are drawables to
            // pick from, because createParticles cannot work on an empty list.
            override fun onAnimationEnd(animation: Animator) {
                onFortuneWheelActionListener?.onEndAnimation()
                if (particleListDrawable.isNotEmpty()) {
                    createParticles()
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        // Animator do cząsteczek
        particlesAnimator.setTimeListener { _, _, _ ->
            particles.forEach { particle ->
                val innerBounds =
                    wheelRect.width() / 2 + outerBoundPadding + innerBoundPadding
                // True when the particle's center is farther from the wheel center than the outer
                // ring's radius, and only then does update change its scale. Example: with radius
                // 200, a particle 150 px right of and 150 px below the center is about 212 px
                // away, so the value is true.
                val deckVec = innerBounds < sqrt(
                    (particle.x - centerPoint.x).pow(2).toFloat() + (particle.y - centerPoint.y).pow(
                        2
                    ).toFloat()
                )
                particle.update(deckVec)
            }
            // A particle is removed once it is more than pixSize past the left, right or bottom
            // edge. There is no top test, so rising particles stay until gravity brings them back
            // down.
            particles.removeAll { particle ->
                particle.x < 0 - particle.pixSize || particle.y > height + particle.pixSize || particle.x > width + particle.pixSize
            }
            // Stopping the timer when the list empties ends the per-frame invalidation.
            // createParticles starts it again.
            if (particles.isEmpty()) {
                particlesAnimator.cancel()
            }

            invalidate()
        }
    }

    /**
     * Example with density 2, a 400 x 600 px view and no padding: the wheel square is 400 px at
     * top offset 100. The outer ring is (0,100,400,500), the inner ring is inset 32 px to
     * (32,132,368,468), wheelRect is inset 48 px to (48,148,352,452), and the center is (200,300).
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Ustawia punkt centralny
        centerPoint.x = (right - left) / 2
        centerPoint.y = (bottom - top) / 2

        // Ustawia granice gradientów i wheelRect
        val sizeOfWheel = min(width, height)
        val leftOffset = (width - sizeOfWheel) / 2
        val topOffset = (height - sizeOfWheel) / 2
        val wheelLeft = paddingLeft + leftOffset
        val wheelTop = paddingTop + topOffset
        val wheelRight = width - paddingRight - leftOffset
        val wheelBottom = height - paddingBottom - topOffset
        outerGradientDrawable.setBounds(wheelLeft, wheelTop, wheelRight, wheelBottom)
        innerGradientDrawable.setBounds(
            wheelLeft + outerBoundPadding.toInt(),
            wheelTop + outerBoundPadding.toInt(),
            wheelRight - outerBoundPadding.toInt(),
            wheelBottom - outerBoundPadding.toInt()
        )
        wheelRect.set(
            wheelLeft + outerBoundPadding + innerBoundPadding,
            wheelTop + outerBoundPadding + innerBoundPadding,
            wheelRight - outerBoundPadding - innerBoundPadding,
            wheelBottom - outerBoundPadding - innerBoundPadding
        )

        // Aktualizuje ścieżkę białego sektora
        val degrees = 360 / selectorCount
        // Integer math gives 45° and a start angle of 270 - 22 = 248°, so the wedge spans 248° to
        // 293°. It points up, because 270° is straight up on the canvas.
        whiteSectorPath.reset()
        whiteSectorPath.moveTo(centerPoint.x.toFloat(), centerPoint.y.toFloat())
        whiteSectorPath.arcTo(
            wheelRect, (270 - (degrees / 2)).toFloat(), degrees.toFloat()
        )
        whiteSectorPath.close()

        // Aktualizuje granice selectora
        selectorDrawable?.let {
            // The bounds sit 16 dp below the wheel's top edge, centered horizontally at the
            // drawable's intrinsic size. onDraw rotates the canvas, so these same bounds land in
            // every sector.
            val top = wheelRect.top + selectorDrawableTopMargin
            val bottom = top + it.intrinsicHeight.toFloat()
            val rightLeftOffset = it.intrinsicWidth / 2
            val left = centerPoint.x - rightLeftOffset
            val right = centerPoint.x + rightLeftOffset
            it.setBounds(left, top.toInt(), right, bottom.toInt())
        }

        val xArrow = centerPoint.x.toFloat()
        val yArrow = centerPoint.y - arrowCenterBottomMargin

        // A negative width puts arrowPathLeft's half to the right of center, and arrowPathRight's
        // half goes to the left. Together they form an upward triangle 24 dp wide and 24 dp tall,
        // with its base 32 dp above the center.
        positionArrow(arrowPathLeft, xArrow, yArrow, -arrowWidth)
        positionArrow(arrowPathRight, xArrow, yArrow, arrowWidth)
    }

    // Trójkątna połówka strzałki; znak szerokości wybiera stronę
    private fun positionArrow(path: Path, xArrow: Float, yArrow: Float, width: Float) {
        path.reset()
        path.moveTo(xArrow, yArrow)
        path.lineTo(xArrow - width, yArrow)
        path.lineTo(xArrow, yArrow - arrowHeight)
        path.close()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Particles below scale 1 are drawn before the wheel, so they appear behind it. Those
        // above 1 are drawn in onDrawForeground, and a particle at exactly 1 is drawn in neither
        // pass.
        particles.filter { particle ->
            particle.scale < 1f
        }.forEach { particle ->
            particle.draw(canvas)
        }

        // Rysuje pomarańczowy gradient za zewnętrzną granicą
        canvas.save()
        // Rotating about the center only turns the direction the linear gradients run. The inner
        // ring's reversed colors make it shade opposite to the outer ring.
        canvas.rotate(-90f, centerPoint.x.toFloat(), centerPoint.y.toFloat())
        outerGradientDrawable.draw(canvas)
        innerGradientDrawable.draw(canvas)
        canvas.restore()

        // Rysuje żółte tło za wewnętrzną granicą
        selectorPaint.color = selectorColors[1]
        canvas.drawOval(wheelRect, selectorPaint)

        // Rysuje biało-żółte sektory
        canvas.save()
        // The whole sector set turns by selectorAngle. Each iteration adds a further 45° step, so
        // one wedge path and one set of selector bounds serve every sector.
        canvas.rotate(selectorAngle, centerPoint.x.toFloat(), centerPoint.y.toFloat())
        selectorPaint.color = selectorColors[0]
        for (i in 0..selectorCount) {
            canvas.save()
            canvas.rotate(
                360f / selectorCount * i,
                centerPoint.x.toFloat(),
                centerPoint.y.toFloat()
            )

            // Rysuje biały sektor na każdym drugim selektorze
            if (i % 2 == 0) {
                canvas.drawPath(whiteSectorPath, selectorPaint)
            }

            // Rysuje element selectora na każdym sektorze
            selectorDrawable?.draw(canvas)

            canvas.restore()
        }
        canvas.restore()

        // Rysuje strzałki nad żółtym tłem
        arrowPaint.color = arrowPathDarkColor
        canvas.drawPath(arrowPathLeft, arrowPaint)
        arrowPaint.color = arrowPathLightColor
        canvas.drawPath(arrowPathRight, arrowPaint)

    }

    /**
     * This runs after the children are drawn, so particles that have grown past scale 1 cover both
     * the wheel and the start button.
     */
    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        particles.filter { particle ->
            particle.scale > 1f
        }.forEach { particle ->
            particle.draw(canvas)
        }
    }

    fun setOnFortuneWheelActionListener(listener: OnFortuneWheelActionListener?) {
        onFortuneWheelActionListener = listener
    }

    /**
     * Ignored while a spin runs. The target is 45° times a value from 30 to 44, so between 1350°
     * and 1980°. A finished spin therefore leaves a multiple of 45° and the sectors stop aligned.
     * Example: from 0 with 31, the target is 1395°, stored afterwards as 315°.
     */
    fun onStartAnimation() {
        if (!wheelAnimator.isStarted) {
            val targetAngle: Float = (360f / selectorCount) * Random.nextInt(30, 45)
            wheelAnimator.setFloatValues(selectorAngle, targetAngle)
            wheelAnimator.start()
        }
    }

    /**
     * Maps the default generator's [0, 1) value into [start, end).
     */
    private fun Random.nextFloat(start: Float, end: Float): Float {
        return start + Random.nextFloat() * (end - start)
    }

    /**
     * Requires a non-empty particleListDrawable, because random() throws on an empty list. It may
     * be called while earlier particles are still flying, and new ones join the list and the
     * running timer.
     */
    fun createParticles() {
        val randomParticle = Random.nextInt(100, 140)
        val endAreaX = (wheelRect.width() / 2 + outerBoundPadding + innerBoundPadding).toFloat()
        val endAreaY = centerPoint.y.toFloat()
        repeat(randomParticle) {
            val drawable = particleListDrawable.random()
            val startScale = Random.nextFloat(0.9f, 0.99f)
            val startVelocity = Random.nextFloat(-4 * density, 4 * density)
            val startRotationVelocity = Random.nextFloat(-10 * density, 8 * density)
            val startZVelocity = Random.nextFloat(-0.004f, 0.010f)
            val startRotationDegree = Random.nextFloat(-12f, 12f)
            val pixSize = drawable.intrinsicWidth
            val startPositionX = centerPoint.x.toFloat()
            // ratio follows the horizontal velocity and runs from -1 up to just under 1. A
            // particle moving right starts right of center, by up to the ring radius minus its
            // size. Example: at density 2, a velocity of 4 px gives 0.5, and with radius 200 and
            // pixSize 40 the start is center + 80.
            val ratio = startVelocity / (4f * density)
            val particlePositionX = startPositionX + (ratio * (endAreaX - pixSize))

            // The value named startRotationVelocity is passed to setVelocity as the vertical
            // velocity. This offsets the start above or below the center in the direction the
            // particle first moves. startRotationDegree becomes the per-step spin.
            val startPositionY =
                endAreaY + ((startRotationVelocity / (10 * density)) * (endAreaX - pixSize))

            val particle = Particle(pixSize, drawable, true)

            particle.setPosition(particlePositionX, startPositionY)
            particle.setVelocity(
                startVelocity,
                startRotationVelocity,
                startZVelocity,
                startRotationDegree
            )
            particle.scale = startScale
            particles.add(particle)
        }
        // The timer is started only when idle, so it is not restarted while earlier particles are
        // moving.
        if (!particlesAnimator.isStarted) {
            particlesAnimator.start()
        }
    }
}
