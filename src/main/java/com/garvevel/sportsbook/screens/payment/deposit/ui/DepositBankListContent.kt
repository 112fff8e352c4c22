/*
 * Builds the deposit bank list as a function over a LazyListScope, adding one lazy item each for
 * an optional balance, the title, all banks together and the add link, in that order.
 */
package com.garvevel.sportsbook.screens.payment.deposit.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import com.garvevel.sportsbook.data.wallet.ui.BalanceDisplayState
import com.garvevel.sportsbook.screens.payment.deposit.DepositBankViewModel

class DepositBankListContent(
    val balanceState: MutableState<BalanceDisplayState?>,
    val viewModel: DepositBankViewModel,
    val bankId: String,
    val banks: List<BankUIModel>,
    val onSelectBank: OnBankSelected,
    val onRemoveBank: OnBankRemove,
    val onAddBank: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(receiver: LazyListScope) {
        // A null balance skips the balance item, so the title comes first.
        balanceState.value?.let {
            receiver.item {
                BalanceContent(it, viewModel)
            }
        }
        receiver.item {
            TitleContent(viewModel, bankId)
        }
        receiver.item {
            BankListItems(banks, onSelectBank, onRemoveBank)
        }
        receiver.item {
            LinkContent(onAddBank)
        }
    }
}
