/*
 * Starts a deposit from fantasy winnings once availability is validated, sending errors to the
 * dialog state and constraints to an alert. When a location check is required, it records the
 * fantasy-winnings method before deep-linking to the location-required screen.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositDialogState

internal suspend fun DepositViewModel.startFantasyWinningsTransfer() {
    validateDepositAvailability(
        onAvailable = { performDeposit(InitiatedDepositMethod.FantasyWinnings) },
        onError = {
            dialogState.emit(DepositDialogState.Error(it))
        },
        onConstraint = { showConstraintAlert(it) },
        onLocationCheckRequired = {
            initiatedDepositMethod = InitiatedDepositMethod.FantasyWinnings
            globalCommandManager.send(
                NavigateCommand.DeeplinkInternal("sportsbook://depositLocationRequired"),
            )
        },
        skipLocationCheck = false,
    )
}
