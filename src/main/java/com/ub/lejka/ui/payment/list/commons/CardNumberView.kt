/*
 * Draws a payment card number from a mask string: '*' becomes a filled dot, a space starts a new
 * group, and any other character is drawn as text. setMask splits the mask into DigitSection
 * groups made of DigitDot and DigitChar items. onLayout spreads those groups across the full view
 * width and gives each item a centre point, and onDraw asks each group to draw itself with the
 * shared text paint. The mask comes from XML attributes at construction, can be replaced with
 * setMask, and is kept across state saving through the nested State parcel.
 */
package com.ub.lejka.ui.payment.list.commons

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ub.lejka.R

class CardNumberView : View {

    /**
     * Converts dp sizes to pixels, so a dot is 8dp across and neighbouring item centres within a
     * group are 12dp apart, whatever the glyph widths.
     */
    private val density = context.resources.displayMetrics.density

    private val dotSize = 8 * density
    private val distanceBetweenCenterOfDigit = 12 * density

    private val hiddenDigitChar = '*'
    private val spaceChar = ' '

    private var digitMask: String? = null
    /**
     * Set in init before any setMask call, because every DigitChar measures its glyph with this
     * paint when it is created.
     */
    private lateinit var textPaint: TextPaint
    private val sectionList: ArrayList<DigitSection> = ArrayList()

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

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.CardNumberView, defStyle, 0
        )

        digitMask = attributes.getString(R.styleable.CardNumberView_digit_mask)
        // A missing digit_font attribute gives resource id 0, which falls back to the default
        // typeface below.
        val digitFontRes: Int = attributes.getResourceId(R.styleable.CardNumberView_digit_font, 0)
        // Both attribute values are read out before the typed array is recycled.
        attributes.recycle()


        val digitTypeface =
            if (digitFontRes != 0) ResourcesCompat.getFont(context, digitFontRes) else Typeface.DEFAULT

        textPaint = TextPaint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            color = ContextCompat.getColor(context, R.color.colorPrimary)
            // Uses 16 scaled pixels, so the digit size follows the user's font scale setting.
            textSize = 16f * context.resources.displayMetrics.scaledDensity
            typeface = digitTypeface
        }

        // Sections are built only when the XML supplies a mask; otherwise the list stays empty
        // until setMask is called.
        digitMask?.let { setMask(it) }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val totalViewWidth = sectionList.map { it.width }.sum()
        // The space left after all group widths is shared equally between the gaps. For example,
        // four 44px groups in a 200px view leave 24px, giving 8px per gap, so the last group ends
        // at the right edge.
        val sectionMargin = (width - totalViewWidth) / (sectionList.size - 1)

        val y = height / 2f

        var startX = 0f
        sectionList.forEachIndexed { index, digitSection ->

            val sectionDigits = digitSection.digits
            // Half the first item's width, matching how DigitSection.width counts its left edge,
            // so the first centre sits this far from the group start.
            val sectionDigitOffset = (sectionDigits.firstOrNull()?.width ?: 0f) / 2


            startX = getStartXForSection(index, sectionMargin)
            // Item i is centred i times 12dp to the right of the first item's centre, and every
            // item is vertically centred on the view.
            sectionDigits.forEachIndexed { i, digit ->
                digit.x = startX + sectionDigitOffset + (i * distanceBetweenCenterOfDigit)
                digit.y = y
            }
        }

    }

    override fun onSaveInstanceState(): Parcelable {
        return State(super.onSaveInstanceState(), digitMask)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is State) {
            super.onRestoreInstanceState(state.superState)
            digitMask = state.mask
            // Rebuilds the sections from the restored mask; textPaint already exists because init
            // ran in the constructor.
            setMask(digitMask)

        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Sums the widths of all earlier groups plus one margin after each, so index 0 starts at 0.
     */
    private fun getStartXForSection(index: Int, margin: Float): Float {
        var width = 0f
        for (i in 0 until index) {
            width += (sectionList[i].width) + margin
        }
        return width
    }

    /**
     * Walks the mask once; for example, "**** 1234" yields a group of four dots and a group of
     * four DigitChar items. A final group is always appended after the loop, so a null or empty
     * mask gives one empty group, and two adjacent spaces give an empty group between them.
     * requestLayout makes onLayout recompute positions, and invalidate triggers a redraw.
     */
    fun setMask(newCardText: String?) {
        var digitsList: ArrayList<Digit> = ArrayList()

        digitMask = newCardText
        sectionList.clear()
        digitMask?.let { cardText ->
            cardText.forEachIndexed { _, c ->

                if (c == hiddenDigitChar) {
                    digitsList.add(DigitDot(width = dotSize))
                } else if (c == spaceChar) {
                    sectionList.add(DigitSection(digitsList, distanceBetweenCenterOfDigit))
                    digitsList = ArrayList()
                } else {
                    digitsList.add(DigitChar(char = c, textPaint = textPaint))
                }
            }
        }
        sectionList.add(DigitSection(digitsList, distanceBetweenCenterOfDigit))
        requestLayout()
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        sectionList.forEach {
            it.draw(canvas, textPaint)
        }
    }

    /**
     * Parcels only the mask string next to the parent view state, and CREATOR rebuilds it in the
     * same order writeToParcel wrote it.
     */
    class State : BaseSavedState {

        constructor(superState: Parcelable?, mask: String?) : super(superState) {
            this.mask = mask
        }

        constructor(parcel: Parcel) : super(parcel) {
            mask = parcel.readValue(String::class.java.classLoader) as? String
        }

        var mask: String?

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeValue(mask)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                return State(parcel)
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }

}
