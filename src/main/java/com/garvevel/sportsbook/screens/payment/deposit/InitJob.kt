/*
 * Runs the availability check only to show profile constraint alerts.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint

internal suspend fun DepositViewModel.initJob() {
    // The location check is not skipped, but its callback does nothing, and neither do the
    // availability and error callbacks.
    validateDepositAvailability(
        onAvailable = {},
        onError = { _: String -> },
        onConstraint = { constraint: ProfileConstraint -> showConstraintAlert(constraint) },
        onLocationCheckRequired = {},
        skipLocationCheck = false,
    )
}
