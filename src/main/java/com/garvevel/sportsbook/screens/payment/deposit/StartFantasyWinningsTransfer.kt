package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositDialogState

internal suspend fun DepositViewModel.startFantasyWinningsTransfer() {
    // Only a passed validation deposits. Every other outcome shows a dialog or alert, or navigates
    // away.
    validateDepositAvailability(
        onValidationSuccess = { performDeposit(InitiatedDepositMethod.FantasyWinnings) },
        onDepositDataUnavailableError = {
            dialogState.emit(DepositDialogState.Error(it))
        },
        onConstraintFailedWithAlert = { showConstraintAlert(it) },
        onLocationPermissionNeeded = {
            initiatedDepositMethod = InitiatedDepositMethod.FantasyWinnings
            globalCommandManager.execute(
                NavigateCommand.DeeplinkInternal("sportsbook://depositLocationRequired"),
            )
        },
        false,
    )
}
