/*
 * Shows a scrollable transaction-type filter on a surface with rounded top corners, keeping its
 * selection in TransactionsTypeFilterViewModel. The incoming list seeds the model's selection, the
 * model's filterItems flow draws one toggleable row per type, and tapping a row goes back to the
 * model through selectType. Apply hands the model's current selectedTypes to the caller. Clear
 * only calls onClear and changes no selection here.
 */
package com.garvevel.sportsbook.screens.transactions.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.transactions.TransactionsTypeFilterViewModel
import com.garvevel.sportsbook.screens.transactions.component.TransactionFilterCategory
import com.garvevel.sportsbook.data.wallet.domain.model.TransactionType
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * list is the selection to start from; model defaults to the ViewModel scoped to the nearest
 * ViewModelStoreOwner, so its selection outlives recomposition.
 */
@Composable
fun TransactionsTypeFilterScreen(
    modifier: Modifier = Modifier,
    list: List<TransactionType>,
    model: TransactionsTypeFilterViewModel = viewModel(),
    onApply: (List<TransactionType>) -> Unit,
    onClear: () -> Unit,
) {
    // The interop connection lets the inner vertical scroll take part in nested scrolling with a
    // View-based parent. Only the top corners are rounded.
    Surface(
        modifier = modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .clip(
                RoundedCornerShape(
                    topStart = 12.dp,
                    topEnd = 12.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            ),
        color = UnderdogTheme.colors.sheetBackground,
    ) {
        // Keyed on list, this runs on first composition and again only when list changes by
        // equality, so taps made since then are kept across recompositions with an equal list.
        LaunchedEffect(list) {
            model.setSelectedTypes(list)
        }

        // Collection pauses while the lifecycle is below STARTED, and each new emission recomposes
        // the rows and button states.
        val filterItems by model.filterItems.collectAsStateWithLifecycle()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                modifier = Modifier.padding(top = 20.dp),
                text = stringResource(R.string.filter),
                style = UnderdogTheme.typography.headline.copy(
                    color = UnderdogTheme.colors.textPrimary
                )
            )

            // Rows keep the model's order, and each row's highlight comes from its item's selected
            // flag.
            filterItems.forEach { item ->
                TransactionFilterCategory(
                    text = item.title,
                    onClick = { model.selectType(item.type) },
                    isSelected = item.selected
                )
            }

            // A separate column keeps the two buttons 6dp apart instead of the outer 24dp spacing.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 40.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Disabled when nothing is selected, including when filterItems is empty. The
                // click reads selectedTypes at that moment instead of filterItems.
                UnderdogButton(
                    modifier = Modifier.fillMaxWidth(),
                    type = UnderdogButtonType.PRIMARY,
                    label = stringResource(R.string.apply_filter),
                    enabled = filterItems.any { it.selected },
                    onClick = {
                        onApply(model.selectedTypes.value)
                    }
                )

                // Enabled unless every item is selected: with three items and two selected, both
                // buttons are enabled, and with all three selected, Clear is disabled. all returns
                // true on an empty list, so Clear is also disabled when there are no items.
                UnderdogButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 6.dp),
                    type = UnderdogButtonType.TERTIARY,
                    label = stringResource(R.string.clear),
                    enabled = !filterItems.all { it.selected },
                    onClick = onClear
                )
            }
        }
    }
}
