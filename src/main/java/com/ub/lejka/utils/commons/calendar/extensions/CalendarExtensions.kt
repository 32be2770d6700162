/*
 * Builds a calendar month model. It sets this calendar to midnight, moves to the first day of the
 * month offset months ahead, and makes one Day per date with a Monday-based weekday column and
 * availability measured against today.
 */
package com.ub.lejka.utils.commons.calendar.extensions

import com.ub.lejka.utils.commons.calendar.models.Day
import com.ub.lejka.utils.commons.calendar.models.Month
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The month offset months after this calendar's one; days before this calendar's day are not
 * available.
 */
fun Calendar.getMonthModelOfOffset(offset: Int): Month {
    val today = (clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    val day = (today.clone() as Calendar).apply {
        set(Calendar.DAY_OF_MONTH, 1)
        add(Calendar.MONTH, offset)
    }
    val name = SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(day.time)
        .replaceFirstChar { it.uppercase() }
    val days = (0 until day.getActualMaximum(Calendar.DAY_OF_MONTH)).map { index ->
        day.set(Calendar.DAY_OF_MONTH, index + 1)
        Day(
            index = index,
            indexOfWeek = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7,
            number = index + 1,
            time = day.timeInMillis,
            isAvailable = !day.before(today)
        )
    }
    return Month(name, days)
}
