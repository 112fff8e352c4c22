/*
 * Handles a minute-wheel selection by mapping the incoming wheel index to a minute and pairing it
 * with the current hour. The result is stored in timeState only when it lies within
 * minTime..maxTime. The method returns the wheel index of the minute now held, so a rejected pick
 * makes the wheel snap back to the last accepted minute.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.component

import androidx.compose.runtime.MutableState
import java.time.LocalTime

internal class TimePickerChangeListener(
    private val minutes: ArrayList<Minute>,
    private val hours: ArrayList<Hour>,
    private val timeState: MutableState<LocalTime>,
    private val minTime: LocalTime,
    private val maxTime: LocalTime,
    private val onTimeChanged: (LocalTime) -> Unit
) : (Any?) -> Int? {
    override fun invoke(
        index: Any?
    ): Int? {
        val incomingIndex = index as Int
        val incomingValue = minutes.firstOrNull { it.index == incomingIndex }?.value
        // If the current hour is missing from hours, nothing is stored, onTimeChanged is skipped
        // and only the fallback index is returned.
        val hour = hours.firstOrNull { it.value == timeState.value.hour }?.value
        incomingValue?.run {
            hour?.let {
                val newTime = timeState.value.withMinute(incomingValue).withHour(it)
                if (!newTime.isBefore(minTime) && !newTime.isAfter(maxTime)) {
                    timeState.value = newTime
                }
                // onTimeChanged fires here even when the candidate was rejected. For example, with
                // minTime 08:30 and a held time of 08:45, picking minute 10 gives 08:10, which is
                // rejected, so 08:45 is reported and the index for minute 45 is returned.
                val newUiHour =
                    minutes.firstOrNull { it.value == timeState.value.minute }?.index
                newUiHour?.run {
                    onTimeChanged(timeState.value)
                    return this
                }
            }
        }
        return minutes.firstOrNull { it.value == timeState.value.minute }?.index
    }
}
