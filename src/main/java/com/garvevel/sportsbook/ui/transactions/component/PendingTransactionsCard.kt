/*
 * Renders a card listing pending withdrawals, or nothing at all when the list is empty. Each
 * withdrawal is mapped into a TransactionItem and drawn by TransactionCard, with its amount given
 * a leading minus sign and marked as not positive. Clicks leave through two callbacks. The primary
 * click reports only the withdrawal id. The secondary click looks the withdrawal up again by id
 * and passes the whole object to onWithdrawalSelected.
 */
package com.garvevel.sportsbook.ui.transactions.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.payment.domain.model.PendingWithdrawal
import com.garvevel.sportsbook.ui.component.card.UnderdogDisplayCard
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import com.garvevel.sportsbook.ui.transactions.model.TransactionItem
import com.garvevel.sportsbook.ui.transactions.model.TransactionPropertyItem

@Composable
fun PendingTransactionsCard(
    modifier: Modifier = Modifier,
    pendingWithdrawals: List<PendingWithdrawal>,
    onCardClick: (transactionId: String) -> Unit,
    onWithdrawalSelected: (PendingWithdrawal) -> Unit,
) {
    // An empty list emits no composable, so there is no empty card and no header, and callers need
    // no check of their own.
    if (pendingWithdrawals.isNotEmpty()) {
        UnderdogDisplayCard(
            modifier = modifier
                .fillMaxWidth(1f),
        ) {
            // Height is held between 100 and 350 dp, so a long list of withdrawals scrolls inside
            // the card instead of growing the card without limit.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .heightIn(min = 100.dp, max = 350.dp)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // The header is its own lazy item, so it scrolls away with the rows and is spaced
                // from them by the same 4 dp gap.
                item {
                    Text(
                        text = stringResource(R.string.transaction_header_pending_withdrawals),
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(vertical = 8.dp),
                        color = UnderdogTheme.colors.textPrimary,
                        style = UnderdogTheme.typography.headerLabel,
                    )
                }
                // No key is given, so rows are identified by position. The amount is turned into
                // text with a minus prefix; for example, an amount that prints as 25.00 is shown
                // as -25.00.
                items(items = pendingWithdrawals) {
                    UnderdogDisplayCard {
                        // Source and transaction id are both shown as Large properties. The id
                        // appears twice: as the item id used for click lookups, and as a visible
                        // row.
                        TransactionCard(
                            modifier = Modifier.padding(vertical = 4.dp),
                            item = TransactionItem(
                                id = it.id,
                                title = stringResource(R.string.transaction_display_pending),
                                date = it.createdAt,
                                amount = "-${it.amount}",
                                positive = false,
                                properties = listOf(
                                    TransactionPropertyItem.Large(
                                        title = stringResource(R.string.transaction_large_item_source_label),
                                        value = it.processor,
                                    ),
                                    TransactionPropertyItem.Large(
                                        title = stringResource(R.string.transaction_large_item_transaction_id_label),
                                        value = it.id,
                                    ),
                                ),
                            ),
                            onPrimaryClick = { onCardClick(it.id) },
                            showSecondaryButton = true,
                            onSecondaryClick = { item ->
                                pendingWithdrawals.firstOrNull {
                                    // The secondary callback receives only the TransactionItem, so
                                    // the id is the only way back to the withdrawal. If ids
                                    // repeat, the first match wins. If nothing matches, the click
                                    // does nothing.
                                    it.id == item.id
                                }?.let { pendingWithdrawal ->
                                    onWithdrawalSelected(pendingWithdrawal)
                                }
                            },
                        )
                    }
                }
            }
        }
    }
}
