/*
 * Supplies one MonthView per position, with the count fixed by monthsCount. The selection listener
 * is attached once, when the holder is created. Each bind builds the model for its position's
 * offset from the shared calendar, marks the listener's current selectedTime on it and hands it to
 * the view.
 */
package com.ub.lejka.utils.commons.calendar.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ub.lejka.utils.commons.calendar.MonthView
import com.ub.lejka.utils.commons.calendar.extensions.getMonthModelOfOffset
import java.util.Calendar

class CalendarRvAdapter(
    val onDateSelectedListener: MonthView.OnDateSelectedListener,
    private val monthsCount: Int,
    val calendar: Calendar,

    ) : RecyclerView.Adapter<CalendarRvAdapter.MonthViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val mv = MonthView(parent.context)
        return MonthViewHolder(mv)
    }

    override fun getItemCount(): Int {
        return monthsCount
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MonthViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Done here rather than in bind because each view keeps its listener across rebinds.
         */
        init {
            (view as? MonthView)?.setOnDateSelectedListener(onDateSelectedListener)
        }

        fun bind(position: Int) {
            (itemView as? MonthView)?.apply {
                // The position is the offset passed on, so position 0 is the first month shown.
                val month = calendar.getMonthModelOfOffset(position).apply {
                    selectDate(calendar, onDateSelectedListener.selectedTime)
                }
                setMonth(month)
            }
        }
    }
}
