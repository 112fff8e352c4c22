package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint

internal suspend fun DepositViewModel.initJob() {
    // Only constraint alerts matter here; the other callbacks are no-ops and nothing retries.
    validateDepositAvailability(
        sendRequest = {},
        onCard = { _: String -> },
        onAlert = { constraint: ProfileConstraint -> showConstraintAlert(constraint) },
        onFailure = {},
        retryOnFailure = false,
    )
}
