/*
 * Maps a picked wheel index to its hour, applies that hour to the shared time only when the result
 * stays within minTime..maxTime, then returns the index matching the stored hour.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.component

import androidx.compose.runtime.MutableState

import java.time.LocalTime
import java.util.ArrayList

internal class HourSelectionHandler(
    private val hours: ArrayList<Hour>,
    private val minTime: LocalTime,
    private val maxTime: LocalTime,
    private val timeState: MutableState<LocalTime>,
    private val onTimeChanged: (LocalTime) -> Unit
) : (Int) -> Int? {
    override fun invoke(index: Int): Int? {
        val selectedHour = hours.firstOrNull { it.index == index }?.value

        if (selectedHour != null) {
            val newTime = timeState.value.withHour(selectedHour)
            // Example: bounds 09:00–17:00, state 10:30, picked hour 20 gives 20:30, which is
            // rejected; the callback still fires with 10:30 and hour 10's index is returned.
            if (!newTime.isBefore(minTime) && !newTime.isAfter(maxTime)) {
                timeState.value = newTime
            }

            val updatedHour = hours.firstOrNull { it.value == timeState.value.hour }?.index
            if (updatedHour != null) {
                onTimeChanged(timeState.value)
                return updatedHour
            }
        }

        return hours.firstOrNull { it.value == timeState.value.hour }?.index
    }
}
