/*
 * Fetches transferable fantasy winnings from the balance worker and emits them into
 * transferableWinnings.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.data.common.Result

internal suspend fun DepositViewModel.fetchTransferableFantasyWinningsJob() {
    when (val response = balanceWorker.getTransferableFantasyWinnings()) {
        is Result.Success -> transferableWinnings.emit(response.content)
        is Result.Error -> Unit
    }
}
