/*
 * Handles a failed deposit by setting the failed-attempt flag, which onDepositSuccess clears, then
 * showing the error dialog.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.screens.payment.deposit.model.DepositDialogState

internal suspend fun DepositViewModel.performDepositFailed(errorMessage: String) {
    depositMetadataStore.update { it.copy(hasFailedDepositAttempt = true) }
    dialogState.emit(DepositDialogState.Error(errorMessage))
}
