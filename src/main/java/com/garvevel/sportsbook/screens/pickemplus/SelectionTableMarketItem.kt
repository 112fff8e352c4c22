/*
 * Draws one market as a titled card of selection rows, each pairing a clickable name with an odds
 * chip. SelectionTableMarketItem shows at most six rows while item.isExpanded is false, and adds
 * an expand or collapse button once the list has more than six; SelectionInfoRow draws a single
 * row. Clicks go out only through the callbacks, while expansion and selection state are read from
 * item and info, so the caller must update those models for the UI to change.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.pickemplus.model.SelectionTableItem
import com.garvevel.sportsbook.ui.extensions.clickableWithoutRipple
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun SelectionTableMarketItem(
    item: SelectionTableItem,
    onClickExpandOrCollapse: (Int) -> Unit,
    onClickSelection: (SelectionTableItem.SelectionTableInfo, Boolean) -> Unit,
    onClickSelectionLabel: (Triple<SelectionTableItem, SelectionTableItem.SelectionTableInfo, Int>) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = item.marketName,
            style = UnderdogTheme.typography.titleMedium,
            color = UnderdogTheme.colors.textPrimary,
        )
        // The date line and its 4dp gap appear only when item.date is non-null.
        if (item.date != null) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = item.date,
                style = UnderdogTheme.typography.bodySmall,
                color = UnderdogTheme.colors.textPrimary,
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Card(
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = UnderdogTheme.colors.surface),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            ) {
                // Number of rows shown while the table is collapsed
                val defaultCutoffPoint = remember {
                    6
                }
                val currentList = item.selectionList
                val isExpanded = item.isExpanded
                // Rows are filtered by position: with 10 rows and the table collapsed, indexes 0
                // to 5 are drawn and 6 to 9 are skipped; when expanded, all 10 are drawn.
                currentList.forEachIndexed { index, selectionTableInfo ->
                    if (isExpanded || index < defaultCutoffPoint) {
                        // The label callback receives the whole item, the row's info and its index
                        // in the full list, bundled as a Triple.
                        SelectionInfoRow(
                            info = selectionTableInfo,
                            onClickSelection = onClickSelection,
                            onClickSelectionLabel = {
                                onClickSelectionLabel(Triple(item, selectionTableInfo, index))
                            },
                        )
                        // The gap is checked against the last index of the full list, not the last
                        // visible row.
                        if (index != currentList.lastIndex) {
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }
                }
                // The button appears only when there are more rows than the cutoff; with 6 rows or
                // fewer, nothing follows the rows.
                val needsCutoff = currentList.size > defaultCutoffPoint
                if (needsCutoff) {
                    // When collapsed this counts the hidden rows, so 10 rows give 4 and a label
                    // from the view_more_lines plural with quantity 4; when expanded the same 4 is
                    // still computed and passed to the callback.
                    val remainingCount = currentList.size - defaultCutoffPoint
                    Spacer(modifier = Modifier.height(8.dp))
                    val actionName = if (isExpanded) {
                        stringResource(R.string.collapse_all_lines)
                    } else {
                        pluralStringResource(R.plurals.view_more_lines, remainingCount, remainingCount)
                    }
                    // Keyed on the callback and the count, so the button gets the same lambda
                    // across recompositions until either one changes.
                    val reference = remember(onClickExpandOrCollapse, remainingCount) {
                        {
                            onClickExpandOrCollapse(remainingCount)
                        }
                    }
                    ExpandCollapseButton(
                        name = actionName,
                        onClick = reference,
                        isExpanded = isExpanded,
                    )
                }
            }
        }
    }
}

@Composable
fun SelectionInfoRow(
    info: SelectionTableItem.SelectionTableInfo,
    onClickSelection: (SelectionTableItem.SelectionTableInfo, Boolean) -> Unit,
    onClickSelectionLabel: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Remembering the wrapper keeps the click lambda stable while onClickSelectionLabel stays
        // the same instance.
        val lineLabelClick = remember(onClickSelectionLabel) {
            {
                onClickSelectionLabel()
            }
        }
        Text(
            text = info.selectionName,
            modifier = Modifier
                .weight(1f)
                .clickableWithoutRipple(lineLabelClick),
            color = UnderdogTheme.colors.textPrimary,
            style = UnderdogTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The click reports info.isSelected as it is at click time, which is the state before any
        // change the caller makes.
        val selectionClick = remember(info, onClickSelection) {
            {
                onClickSelection(info, info.isSelected)
            }
        }
        // The name text and the chip each take weight 1f, so they split the row width equally
        // after the 8dp spacer.
        SelectionChip(
            title = info.oddsString,
            null,
            isSelected = info.isSelected,
            isDisabled = info.isDisabled,
            chipPosition = ChipPosition.StartAndEnd,
            false,
            modifier = Modifier.weight(1f),
            onClick = selectionClick,
        )
    }
}
