/*
 * Base for view models that show the wallet balance. Each store state is mapped to three formatted
 * amounts. Screens can open the balance explanation sheet through the global command channel.
 */
package com.garvevel.sportsbook.screens.account

import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.wallet.ui.BalanceDisplayState
import com.garvevel.sportsbook.ui.base.BaseViewModel
import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

abstract class BalanceAwareViewModel(
    store: Store<ApplicationState>,
    private val globalCommandManager: GlobalCommandManager,
    private val currencyFormatter: CurrencyFormatter
) : BaseViewModel() {
    /**
     * mapNotNull drops states whose balance is null, so nothing is emitted until a balance exists.
     * A null amount inside a balance is still passed to the formatter as null.
     */
    val balanceState: Flow<BalanceDisplayState> = store.state.mapNotNull { state ->
        state.balance?.let { balance ->
            BalanceDisplayState(
                amountStringTotal = currencyFormatter.formatCurrency(balance.playable?.toBigDecimal()),
                amountStringBonus = currencyFormatter.formatCurrency(balance.bonus?.toBigDecimal()),
                amountStringWithdraw = currencyFormatter.formatCurrency(balance.withdrawable?.toBigDecimal()),
            )
        }
    }

    fun openBalanceExplanation() {
        // The send runs in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch {
            globalCommandManager.send(
                NavigateCommand.ByDirections(
                    BalanceExplanationBottomSheetFragmentDirections.actionGlobalBalanceExplanationBottomSheetFragment()
                )
            )
        }
    }
}
