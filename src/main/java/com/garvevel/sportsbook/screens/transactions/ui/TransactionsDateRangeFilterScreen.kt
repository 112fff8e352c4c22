/*
 * Draws a date-range filter panel for transactions: a title, one row per filter item held by the
 * view model, and Apply and Clear buttons. The view model owns selection: the incoming range is
 * pushed into it, its item list comes back as Compose state, and each row click or date pick calls
 * back into it, which then re-emits the items. Apply passes the caller the current item list with
 * its selected flags, while Clear only calls onClear and is enabled only when some item is
 * selected.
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
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.transactions.TransactionsDateRangeFilterViewModel
import com.garvevel.sportsbook.screens.transactions.component.TransactionDateRangePicker
import com.garvevel.sportsbook.screens.transactions.component.TransactionFilterCategory
import com.garvevel.sportsbook.screens.transactions.model.TransactionsDateRange
import com.garvevel.sportsbook.screens.transactions.model.TransactionsDateRangeFilterItem
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun TransactionsDateFilterScreen(
        modifier: Modifier = Modifier,
        viewModel: TransactionsDateRangeFilterViewModel = viewModel(),
        range: TransactionsDateRange?,
        onApply: (items: List<TransactionsDateRangeFilterItem>) -> Unit,
        onClear: () -> Unit,
) {
    // The caller's modifier comes first, so its size and padding sit outside the clip. The interop
    // connection passes nested scroll events to a View-based parent, and the clip rounds only the
    // top corners.
    val nestedScrollModifier =
            modifier
                    .nestedScroll(connection = rememberNestedScrollInteropConnection())
                    .clip(shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))

    Surface(
            modifier = nestedScrollModifier,
            color = UnderdogTheme.colors.surfacePrimary,
    ) {
        // This runs on first composition and again only when range changes. A null range leaves
        // whatever selection the view model already holds.
        LaunchedEffect(key1 = range) { range?.let { viewModel.selectRange(it) } }
        // The lifecycle-aware collector stops collecting while the host lifecycle is below
        // STARTED, so the items may be stale until it resumes.
        val items by viewModel.items.collectAsStateWithLifecycle()
        Column(
                modifier =
                        Modifier.fillMaxWidth()
                                .verticalScroll(rememberScrollState())
                                .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start
        ) {
            Text(
                    text = stringResource(id = R.string.transactions_date_title),
                    modifier = Modifier.padding(top = 20.dp),
                    style = UnderdogTheme.typography.headline.copy(color = UnderdogTheme.colors.textPrimary)
            )
            // Date items
            items.forEach {item ->
                if (item is TransactionsDateRangeFilterItem.Custom) {
                    // Custom items get a picker instead of a plain row. Clicking it selects its
                    // range, and the start and end picks go straight to the view model, which then
                    // emits updated items.
                    TransactionDateRangePicker(
                            modifier = Modifier.fillMaxWidth(),
                            filterItem = item,
                            onFilterClick = { viewModel.selectRange(item.dateRange) },
                            onStartSelected = viewModel::changeDateRangeBeginning,
                            onEndSelected = viewModel::changeDateRangeEnd,
                    )
                } else {
                    // Each non-custom item is a selectable row, and a tap selects that item's
                    // range in the view model.
                    TransactionFilterCategory(
                            modifier = Modifier.fillMaxWidth(),
                            text = item.title,
                            isSelected = item.selected,
                            onClick = { viewModel.selectRange(item.dateRange) }
                    )
                }
            }

            // Primary/Tertiary buttons at the bottom
            Column(
                    modifier = Modifier.fillMaxWidth().padding(bottom = 40.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
            ) {
                // onApply gets the items list from the latest composition, not one chosen range.
                // The caller must find the selected entry itself.
                UnderdogButton(
                        modifier = Modifier.fillMaxWidth(),
                        type = UnderdogButtonType.PRIMARY,
                        label = stringResource(id = R.string.transactions_date_continue),
                        onClick = { onApply(items) }
                )
                // With an empty list or no selected item, any() is false and Clear stays disabled.
                // Clearing the view model's selection is left to whatever onClear does.
                UnderdogButton(
                        modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
                        type = UnderdogButtonType.TERTIARY,
                        label = stringResource(id = R.string.common_clear),
                        enabled = items.any { it.selected },
                        onClick = onClear
                )
            }
        }
    }
}
