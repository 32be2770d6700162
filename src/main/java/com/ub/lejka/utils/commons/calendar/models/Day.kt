package com.ub.lejka.utils.commons.calendar.models

/**
 * One day cell: index is its place in the month from 0, indexOfWeek its column from Monday (0) to
 * Sunday (6), time the start of the day in milliseconds.
 */
class Day(
    val index: Int,
    val indexOfWeek: Int,
    val number: Int,
    val time: Long,
    val isAvailable: Boolean,
    var isSelected: Boolean = false
)
