/*
 * Shows the fetch-error row that the screen adds when the refresh load fails. Its retry action
 * calls retry on the shared paging items, which repeats the failed load.
 */
package com.garvevel.sportsbook.screens.transactions.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

import com.garvevel.sportsbook.screens.transactions.component.TransactionsFetchError
import com.garvevel.sportsbook.ui.transactions.model.TransactionItem

internal class TransactionsErrorItem(private val items: LazyPagingItems<TransactionItem>) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        TransactionsFetchError(
            modifier = screenPadding.fillMaxWidth(),
            onRetry = items::retry
        )
    }
}
