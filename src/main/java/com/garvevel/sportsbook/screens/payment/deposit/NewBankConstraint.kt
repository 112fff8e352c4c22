package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint

/**
 * Passes a new-bank deposit's profile constraint straight to the view model's constraint alert.
 */
internal suspend fun DepositViewModel.newBankConstraint(constraint: ProfileConstraint) {
    showConstraintAlert(constraint)
}
