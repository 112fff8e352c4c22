/*
 * Draws a row of two tertiary buttons above the transaction list. One is labelled with the current
 * date-range filter and the other with the current type filter. Both labels are read from one
 * State<TransactionFilters>, so a filter change relabels them. Each tap is only handed to its
 * callback; nothing here changes the filters.
 */
package com.garvevel.sportsbook.screens.transactions.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.transactions.model.TransactionFilters
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType

internal class TransactionsFilterItem(
    private val onFilterClick: () -> Unit,
    private val onSortClick: () -> Unit,
    private val filters: State<TransactionFilters>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // horizontalScroll lets the row grow wider than the screen when labels are long.
        // rememberScrollState keeps the scroll offset across recompositions.
        Row(
            modifier = Modifier
                .padding(bottom = 10.dp)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The 16 dp edge insets sit on the first and last buttons rather than on the Row, so
            // they scroll with the buttons instead of clipping them.
            UnderdogButton(
                modifier = Modifier.padding(start = 16.dp),
                type = UnderdogButtonType.TERTIARY,
                label = filters.value.dateRangeFilter.title,
                iconResId = R.drawable.ic_calendar,
                onClick = onFilterClick
            )
            UnderdogButton(
                modifier = Modifier.padding(end = 16.dp),
                type = UnderdogButtonType.TERTIARY,
                label = filters.value.typeFilter.title,
                iconResId = R.drawable.ic_arrows_up_down,
                onClick = onSortClick
            )
        }
    }
}
