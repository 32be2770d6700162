package com.ub.lejka.utils.commons.calendar.models

import java.util.Calendar

class Month(val name: String, val days: List<Day>) {

    /** True for a Sunday and for the month's last day, the cells that close a row. */
    fun isDayLastInRow(index: Int): Boolean {
        return days.getOrNull(index)?.indexOfWeek == 6 || index == days.size - 1
    }

    /** Marks the day that holds selectedTime as selected and clears the others. */
    fun selectDate(calendar: Calendar, selectedTime: Long?) {
        // Each day's end is one calendar day later, not 24 hours, so it stays right across
        // daylight-saving changes.
        val nextDay = (calendar.clone() as Calendar)
        days.forEach {
            nextDay.timeInMillis = it.time
            nextDay.add(Calendar.DAY_OF_MONTH, 1)
            // The range is half-open: the next midnight belongs to the next day.
            it.isSelected = selectedTime != null && selectedTime >= it.time && selectedTime < nextDay.timeInMillis
        }
    }
}
