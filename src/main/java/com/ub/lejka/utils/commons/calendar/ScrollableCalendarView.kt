/*
 * Shows a scrollable month calendar: a fixed strip of seven equal-width labels sits above a
 * RecyclerView whose adapter supplies 12 month items. The header and list are looked up by child
 * index (0 and 1), so init must add them in that order, and onLayout then stacks them itself. A
 * tap in a month reaches onDateSelected, which stores selectedTime, rebinds every month so it can
 * read the new value, and passes it on to the outside listener. selectedTime survives recreation
 * through the State parcel.
 */
package com.ub.lejka.utils.commons.calendar

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ub.lejka.R
import com.ub.lejka.utils.commons.calendar.adapter.CalendarRvAdapter
import java.util.Calendar

class ScrollableCalendarView: FrameLayout, MonthView.OnDateSelectedListener {

    private val calendar: Calendar by lazy { Calendar.getInstance() }
    val density by lazy { context.resources.displayMetrics.density }
    /**
     * Computed during construction, before init() runs, so the header and layout code see it;
     * 24dp, e.g. density 2.75 gives 66f, laid out as 66px.
     */
    val headerHeight = density * 24
    /**
     * Read back by the adapter on every bind to mark the chosen day in each month; null means
     * nothing is selected.
     */
    override var selectedTime: Long? = null
    /**
     * Keeps the header slide-in to the first layout pass only.
     */
    private var hasBeenInitialized = false
    private var onDateSelectedListener: OnDateSelectedListener? = null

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

    fun setOnDateSelectedListener(onDateSelectedListener: OnDateSelectedListener?) {
        this.onDateSelectedListener = onDateSelectedListener
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val ll = LinearLayout(context)

        ll.apply {
            elevation = 8f
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, headerHeight.toInt())
            orientation = LinearLayout.HORIZONTAL
            setBackgroundColor(Color.DKGRAY)
        }

        // Each label gets width 0 and weight 1f, so the seven share the strip equally whatever its
        // width.
        listOf(
            "\u043f\u043d", "\u0432\u0442", "\u0441\u0440",
            "\u0447\u0442", "\u043f\u0442", "\u0441\u0431", "\u0432\u0441"
        ).forEach {
            ll.addView(TextView(ll.context).apply {
                gravity = Gravity.CENTER
                textSize = 14f
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1f
                )
                setTextColor(Color.WHITE)
                typeface = ResourcesCompat.getFont(ll.context, R.font.euclid_flex_medium)
                text = it
                includeFontPadding = false
            })
        }
        // Must stay the first child: the header getter reads index 0 and the list getter reads
        // index 1.
        addView(ll)

        // Both are 16dp: m is the gap between month items, p is the list's top inset.
        val m = (density * 16).toInt()
        val p = (density * 16).toInt()

        val rv = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(MarginItemDecorator(m))
            setPadding(0, p, 0, 0)
            // Lets months scroll up through the top padding instead of being clipped at it.
            clipToPadding = false
            // Passes this view as the selection listener, so every month reports taps here and
            // reads selectedTime from here.
            adapter = CalendarRvAdapter(this@ScrollableCalendarView, 12, calendar)
        }
        addView(rv)
    }

    /**
     * Replaces FrameLayout's overlapping placement: the header fills the top headerHeight pixels
     * across the full width, and the list fills the rest below it, in coordinates local to this
     * view.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        header.let {
            it?.layout(0, 0, right - left, headerHeight.toInt())
        }
        list.let {
            it?.layout(0, headerHeight.toInt(), right - left, bottom - top)
        }

        // On first layout, slide the weekday header in from above
        if (!hasBeenInitialized) {
            hasBeenInitialized = true
            // Starts the header one full height above its place, then animates y back to 0.
            header?.y = -headerHeight
            header?.animate()?.y(0f)?.start()
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        return State(super.onSaveInstanceState(), selectedTime)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is State) {
            super.onRestoreInstanceState(state.superState)
            selectedTime = state.savedTime
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    val header: LinearLayout?
        get() = getChildAt(0) as? LinearLayout

    val list: RecyclerView?
        get() = getChildAt(1) as? RecyclerView

    /**
     * notifyDataSetChanged makes every bound month rebuild from the new selectedTime, so an
     * earlier selection in another month is cleared too.
     */
    override fun onDateSelected(time: Long) {

        selectedTime = time
        list?.adapter?.notifyDataSetChanged()
        onDateSelectedListener?.onDateSelected(selectedTime)
    }

    private class State : View.BaseSavedState {
        var savedTime: Long? = 0L

        constructor(parcel: Parcel) : super(parcel) {
            // writeValue stores a null Long as well, so this reads it back as null and no
            // selection is restored.
            savedTime = parcel.readValue(Long::class.java.classLoader) as? Long
        }

        constructor(superState: Parcelable?, selectedTime: Long?) : super(superState) {
            savedTime = selectedTime
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeValue(savedTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion's name gives the outer class the static CREATOR field that Parcelable
         * needs to rebuild the state.
         */
        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                return State(parcel)
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }

    interface OnDateSelectedListener {
        fun onDateSelected(time: Long?)
    }
}
