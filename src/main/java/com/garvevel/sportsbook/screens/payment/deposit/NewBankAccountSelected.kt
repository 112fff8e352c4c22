/*
 * Handles the location-check-required outcome of a new-bank deposit by storing the amount as the
 * initiated method, then deep-linking internally.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.data.common.NavigateCommand

internal suspend fun DepositViewModel.newBankAccountSelected(amount: String) {
    initiatedDepositMethod = InitiatedDepositMethod.NewBankAccount(amount)
    globalCommandManager.send(
        NavigateCommand.DeeplinkInternal("sportsbook://depositLocationRequired")
    )
}
