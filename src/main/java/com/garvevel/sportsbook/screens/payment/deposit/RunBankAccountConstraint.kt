/*
 * Handles a bank-account profile constraint by passing it straight to showConstraintAlert.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint

private suspend fun DepositViewModel.runBankAccountConstraint(constraint: ProfileConstraint) {
  showConstraintAlert(constraint)
}
