/*
 * Shows the pending-withdrawals card as one list row and reads the list from State, so updates
 * recompose it. A card tap passes a String id to onItemClick. Selecting a withdrawal passes the
 * whole PendingWithdrawal to the cancel callback.
 */
package com.garvevel.sportsbook.screens.transactions.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.garvevel.sportsbook.ui.transactions.component.PendingTransactionsCard
import com.garvevel.sportsbook.data.payment.domain.model.PendingWithdrawal

internal class TransactionsPendingItem(
    private val onItemClick: (String) -> Unit,
    private val onCancelWithdrawal: (PendingWithdrawal) -> Unit,
    private val pendingTransactions: State<List<PendingWithdrawal>>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        PendingTransactionsCard(
            modifier = screenPadding.fillMaxWidth(),
            pendingWithdrawals = pendingTransactions.value,
            onCardClick = onItemClick,
            onWithdrawalSelected = onCancelWithdrawal,
        )
    }
}
