package com.garvevel.sportsbook.screens.transactions.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.garvevel.sportsbook.ui.transactions.component.PendingTransactionsCard
import com.garvevel.sportsbook.ui.transactions.model.TransactionItem

/**
 * The list may be empty, either before the first pending-withdrawals emission or when nothing is
 * pending. The card receives the current list on every recomposition.
 */
internal class TransactionsPendingItem(
    private val onItemClick: (TransactionItem) -> Unit,
    private val onCancelWithdrawal: (TransactionItem) -> Unit,
    private val pendingTransactions: State<List<TransactionItem>>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        PendingTransactionsCard(
            modifier = screenPadding.fillMaxWidth(),
            items = pendingTransactions.value,
            onItemClick = onItemClick,
            onCancelWithdrawal = onCancelWithdrawal,
        )
    }
}
