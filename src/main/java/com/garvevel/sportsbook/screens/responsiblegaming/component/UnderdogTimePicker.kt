/*
 * Shows a time picker made of an hour wheel and a minute wheel side by side, over a rounded
 * highlight band that marks the centered row. Both wheels' selection callbacks receive the same
 * remembered selectedTime state, the start and end bounds and onTimeChanged, so both handlers work
 * on one shared time value; the minute handler also gets the hour list.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

import java.time.LocalTime
import java.time.temporal.ChronoUnit

@Composable
@JvmName("UnderdogTimePicker")
fun UnderdogTimePicker(
    modifier: Modifier = Modifier,
    initialTime: LocalTime,
    startTime: LocalTime = LocalTime.MIN.plusMinutes(1),
    endTime: LocalTime = LocalTime.MAX,
    size: DpSize = DpSize(285.dp, 285.dp),
    visibleCount: Int = 7,
    onTimeChanged: (LocalTime) -> Unit
) {
    // Kept across recompositions and cut to whole minutes, so an initial 10:15:42 starts as 10:15;
    // both wheel handlers hold this same state object.
    val selectedTime = remember { mutableStateOf(initialTime.truncatedTo(ChronoUnit.MINUTES)) }

    // Each entry's index equals its value, so an hour's wheel position is the hour itself, e.g. 9
    // sits at index 9, and the initial lookup below always finds a match.
    val hours = (0..23).mapTo(ArrayList()) {
        Hour(
            text = it.toString(),
            value = it,
            index = it
        )
    }

    val minutes = (0..59).mapTo(ArrayList()) {
        Minute(
            text = it.toString(),
            value = it,
            index = it
        )
    }

    // Box stacks its children in order, so the Surface is drawn under the Row; with the default
    // 285dp height and 7 visible rows the band is about 40.7dp tall, one row.
    Box(
        modifier = modifier.padding(vertical = 32.dp),
        contentAlignment = Alignment.Center
    ) {
        // Highlight behind the centered (selected) row of the wheels
        Surface(
            modifier = Modifier
                .size(size.width, size.height.div(visibleCount)),
            shape = RoundedCornerShape(12.dp),
            color = UnderdogTheme.colors.timePickerHighlight,
        ) {}

        // Each wheel gets half the width, 142.5dp by default, and the full height, so both wheels'
        // rows line up with the band.
        Row {
            // Hours
            UnderdogWheelTextPicker(
                modifier = Modifier,
                size = DpSize(size.width.div(2), size.height),
                texts = hours.mapTo(ArrayList()) { it.text },
                initialValue = hours.find { it.value == initialTime.hour }?.index ?: 0,
                label = stringResource(R.string.hours),
                visibleCount = visibleCount,
                onSelected = HourSelectionHandler(
                    hours, startTime, endTime, selectedTime, onTimeChanged
                )::invoke
            )
            // Minutes
            UnderdogWheelTextPicker(
                modifier = Modifier,
                size = DpSize(size.width.div(2), size.height),
                texts = minutes.mapTo(ArrayList()) { it.text },
                initialValue = minutes.find { it.value == initialTime.minute }?.index ?: 0,
                label = stringResource(R.string.minutes),
                visibleCount = visibleCount,
                onSelected = TimePickerChangeListener(
                    minutes, hours, selectedTime, startTime, endTime, onTimeChanged
                )::invoke
            )
        }
    }
}
