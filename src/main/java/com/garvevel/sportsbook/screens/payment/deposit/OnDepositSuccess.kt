/*
 * Finishes a successful deposit with a toast, analytics, a reset failed-attempt flag, a success
 * dialog and then navigation up.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.ShowToastCommand
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositDialogState

internal suspend fun DepositViewModel.onDepositSuccess() {
    globalCommandManager.send(ShowToastCommand(stringProvider.getString(R.string.deposit_success)))
    analyticsManager.track(AnalyticsEvent.MoneyDeposited)
    analyticsManager.track(AnalyticsEvent.FirstMoneyDeposited)
    // Records whatever amountFlow holds now, so it must still hold the deposited amount when this
    // runs.
    depositAnalyticsManager.recordDeposit(amountFlow.value)
    // Clears the flag that performDepositFailed sets to true.
    depositMetadataStore.update { it.copy(hasFailedDepositAttempt = false) }
    dialogState.emit(DepositDialogState.Success)
    globalCommandManager.send(NavigateCommand.Up)
}
