/*
 * Shows a horizontally scrolling row of pebble buttons, one per filter, each labelled and
 * highlighted from its filter. Tapping a pebble passes that filter's id to the shared callbacks.
 */
package com.garvevel.sportsbook.core.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.garvevel.sportsbook.screens.bethistory.ui.BetHistoryTabCallbacks
import com.garvevel.sportsbook.ui.component.pebble.UnderdogPebble

/**
 * [MarketFilter] row.
 * @param paddingStart horizontal padding applied to the row's content
 * @param paddingEnd spacing between the filters
 */
@Composable
fun MarketFilterRow(
    paddingStart: Dp,
    paddingEnd: Dp,
    filters: ArrayList<MarketFilter<out Any>>,
    onFilterClicked: BetHistoryTabCallbacks,
    modifier: Modifier = Modifier
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = paddingStart),
        horizontalArrangement = Arrangement.spacedBy(paddingEnd)
    ) {
        // The row holds no selection state, so a pebble only changes after the caller passes a
        // list with updated isSelected flags; items carry no key, so they are tracked by position.
        items(filters) { filter ->
            UnderdogPebble(
                text = filter.displayText,
                selected = filter.isSelected,
                onClick = { onFilterClicked(filter.id) }
            )
        }
    }
}
