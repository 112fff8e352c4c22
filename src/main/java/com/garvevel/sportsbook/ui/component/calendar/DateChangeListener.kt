/*
 * Adapts CalendarView's selection callback into a plain function of year, month and day, and drops
 * the view argument.
 */
package com.garvevel.sportsbook.ui.component.calendar

import android.widget.CalendarView

class DateChangeListener(
    private val onDateSelected: (Int, Int, Int) -> Unit
) : CalendarView.OnDateChangeListener {
    override fun onSelectedDayChange(
        view: CalendarView,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        // CalendarView reports months zero-based
        onDateSelected(year, month + 1, dayOfMonth)
    }
}
