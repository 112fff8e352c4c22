/*
 * Shows a new-bank validation error as an error dialog; unlike performDepositFailed, it leaves the
 * failed-attempt flag unchanged.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.screens.payment.deposit.model.DepositDialogState

internal suspend fun DepositViewModel.newBankDepositFailed(errorMessage: String) {
    dialogState.emit(DepositDialogState.Error(errorMessage))
}
