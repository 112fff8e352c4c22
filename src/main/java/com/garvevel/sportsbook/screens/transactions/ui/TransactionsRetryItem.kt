/*
 * Reuses the fetch-error component for a failed load of a further page, placed at the foot of the
 * list. The extra 20 dp top gap separates it from the last card, and retry repeats the failed
 * load.
 */
package com.garvevel.sportsbook.screens.transactions.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.garvevel.sportsbook.screens.transactions.component.TransactionsFetchError
import com.garvevel.sportsbook.ui.transactions.model.TransactionItem

internal class TransactionsRetryItem(private val items: LazyPagingItems<TransactionItem>) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        TransactionsFetchError(
            modifier = screenPadding.fillMaxWidth().padding(top = 20.dp),
            onRetry = items::retry
        )
    }
}
