/*
 * Lets the user pick a custom start and end date: a selectable category header, two date fields
 * and a calendar that expands under them. Local state records which field is being edited. That
 * state decides which stored date the calendar shows, which dates it allows, and which callback
 * gets the chosen date. The parent owns the range and the selected flag through filterItem; this
 * composable only reports clicks and picked dates.
 */
package com.garvevel.sportsbook.screens.transactions.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.screens.transactions.model.TransactionsDateRangeFilterItem
import com.garvevel.sportsbook.ui.component.calendar.UnderdogCalendar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun TransactionDateRangePicker(
    modifier: Modifier = Modifier,
    filterItem: TransactionsDateRangeFilterItem.Custom,
    onFilterClick: () -> Unit = {},
    onStartSelected: (Int, Int, Int) -> Unit = { _, _, _ -> },
    onEndSelected: (Int, Int, Int) -> Unit = { _, _, _ -> }
) {
    // At most one of these two flags is true, because each field click clears the other flag
    // before toggling its own.
    var isStartPicking by remember { mutableStateOf(false) }
    var isEndPicking by remember { mutableStateOf(false) }
    // Holds the date shown by the calendar; it is kept between recompositions so the last date
    // stays visible while the calendar animates out.
    var selectedDate by remember { mutableLongStateOf(0L) }

    // Runs each time the selected flag changes; a deselected filter drops any open picker, so
    // selecting it again starts with the calendar closed.
    LaunchedEffect(filterItem.selected) {
        if (!filterItem.selected) {
            isStartPicking = false
            isEndPicking = false
        }
    }

    filterItem.dateRange.run {
        // Runs on every recomposition, so the calendar follows the parent's updated range right
        // after a pick.
        selectedDate = when {
            isStartPicking -> from
            isEndPicking -> to
            else -> selectedDate
        }
    }
    // Limits stop the range from crossing: with from = 100 and to = 200, start picking allows
    // 0..200, and end picking allows 100..maxDate.
    val minDate = if (isStartPicking) 0L else filterItem.dateRange.from
    val maxDate = if (isStartPicking) filterItem.dateRange.to else filterItem.maxDate

    // While the filter is not selected, tapping a date also selects the filter
    val onDateTextClicked: () -> Unit = when {
        filterItem.selected -> { {} }
        else -> onFilterClick
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TransactionFilterCategory(
            modifier = Modifier.fillMaxWidth(),
            text = filterItem.title,
            isSelected = filterItem.selected,
            onClick = onFilterClick
        )
        // The highlights and the calendar are also gated on selected, since the flags are only
        // cleared after the effect above runs.
        TransactionFilterDatePicker(
            modifier = Modifier.padding(top = 8.dp),
            startLabel = filterItem.from,
            endLabel = filterItem.to,
            startSelected = isStartPicking && filterItem.selected,
            endSelected = isEndPicking && filterItem.selected,
            onStartFieldClick = {
                onDateTextClicked()
                isEndPicking = false
                isStartPicking = !isStartPicking
            },
            onEndFieldClick = {
                onDateTextClicked()
                isStartPicking = false
                isEndPicking = !isEndPicking
            }
        )
        // The calendar appears only while one field is being edited and the filter is selected.
        AnimatedVisibility(
            visible = (isStartPicking || isEndPicking) && filterItem.selected,
            enter = UnderdogTheme.animations.enter,
            exit = UnderdogTheme.animations.exit
        ) {
            // The three values go to the callback of the field being edited, unchanged; if neither
            // flag is set, the change is dropped.
            UnderdogCalendar(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                date = selectedDate,
                minDate = minDate,
                maxDate = maxDate,
                onDateChange = { first, second, third ->
                    if (isStartPicking) onStartSelected(first, second, third) else if (isEndPicking) onEndSelected(first, second, third)
                }
            )
        }
    }
}
