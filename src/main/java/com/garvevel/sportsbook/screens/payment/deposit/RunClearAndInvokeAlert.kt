/*
 * Emits the constraint on actionFlow, then clears the selected method and any open dialog.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint

private suspend fun DepositViewModel.runClearAndInvokeAlert(constraint: ProfileConstraint) {
  actionFlow.emit(constraint)
  clearSelectedMethodAndDialog()
}
