/*
 * Renders the balance card as one row of the transactions list, inset 16 dp on each side. The
 * balance comes from a Compose State. Deposit and withdraw taps go to the supplied callbacks, and
 * info taps go to the view model's balance explanation.
 */
package com.garvevel.sportsbook.screens.transactions.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.data.wallet.ui.BalanceDisplayState
import com.garvevel.sportsbook.screens.transactions.TransactionsViewModel
import com.garvevel.sportsbook.ui.component.card.UnderdogBalanceCardContent

/**
 * The State itself is kept instead of its value, so balanceState.value is read when invoke runs
 * and a new balance recomposes the code that read it.
 */
internal class TransactionsBalanceItem(
    private val viewModel: TransactionsViewModel,
    private val onDepositClick: () -> Unit,
    private val onWithdrawClick: () -> Unit,
    private val balanceState: State<BalanceDisplayState>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Box(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            UnderdogBalanceCardContent(
                balanceDisplayState = balanceState.value,
                showAddMoneyButtons = true,
                onDepositClicked = onDepositClick,
                onWithdrawalClicked = onWithdrawClick,
                openInfoSheet = viewModel::openBalanceExplanation
            )
        }
    }
}
