/*
 * Draws the paged transaction at one list index as a card and passes that transaction's id to the
 * click callback.
 */
package com.garvevel.sportsbook.screens.transactions.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

import com.garvevel.sportsbook.ui.transactions.component.TransactionCard
import com.garvevel.sportsbook.ui.transactions.model.TransactionItem

internal class TransactionsPagingItems(
    private val items: LazyPagingItems<TransactionItem>,
    private val onTransactionClick: (String) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // A null slot is an item that is not loaded yet and draws nothing. The indexed read also
        // tells paging which rows are in view.
        val item = items[index] ?: return
        TransactionCard(
            modifier = screenPadding,
            item = item,
            onPrimaryClick = { onTransactionClick(it.id) }
        )
    }
}
