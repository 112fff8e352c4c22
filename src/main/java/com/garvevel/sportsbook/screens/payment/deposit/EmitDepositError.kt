/*
 * Shows an error dialog by emitting an Error state that carries the message into dialogState.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.screens.payment.deposit.model.DepositDialogState

internal suspend fun DepositViewModel.emitDepositError(message: String) {
  dialogState.emit(DepositDialogState.Error(message))
}
