/*
 * Packs a date callback, a selected date and a date range into a function that applies them all to
 * a given CalendarView.
 */
package com.garvevel.sportsbook.ui.component.calendar

import android.widget.CalendarView

typealias OnDateChangeListener = (Int, Int, Int) -> Unit

class CalendarViewBinder(
    private val onDateChange: OnDateChangeListener,
    private val date: Long,
    private val maxDate: Long,
    private val minDate: Long
) : (CalendarView) -> Unit {
    override fun invoke(calendarView: CalendarView) {
        // Wrapped so the callback receives one-based months.
        calendarView.setOnDateChangeListener(DateChangeListener(onDateChange))
        calendarView.setDate(date, true, true)
        calendarView.maxDate = maxDate
        calendarView.minDate = minDate
    }
}
