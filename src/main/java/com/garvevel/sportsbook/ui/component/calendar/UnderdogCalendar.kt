/*
 * Hosts a classic CalendarView inside Compose. A remembered factory builds the view with the
 * initial date and range. A remembered CalendarViewBinder then reapplies those values and the
 * listener on each update pass.
 */
package com.garvevel.sportsbook.ui.component.calendar

import android.content.Context
import android.widget.CalendarView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun UnderdogCalendar(
    modifier: Modifier,
    date: Long,
    maxDate: Long,
    minDate: Long,
    onDateChange: OnDateChangeListener
) {

    val factory = remember(date, maxDate, minDate) {
        { context: Context ->
            CalendarView(context).apply {
                this.date = date
                this.maxDate = maxDate
                this.minDate = minDate
            }
        }
    }

    // Also keyed on onDateChange, so a new callback produces a new binder, which rebinds the
    // listener.
    val viewBacker = remember(onDateChange, date, maxDate, minDate) {
        CalendarViewBinder(onDateChange, date, maxDate, minDate)
    }

    AndroidView(
        factory = factory,
        modifier = modifier,
        update = viewBacker
    )
}
