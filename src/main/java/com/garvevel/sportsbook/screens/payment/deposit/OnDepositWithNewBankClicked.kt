package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.data.common.AnalyticsPaymentMethodType

internal suspend fun DepositViewModel.onDepositWithNewBankClicked(amount: String) {
    // Tracked as a Garvevio retry before validation, so it is recorded whatever the outcome.
    trackNewPaymentMethodRetried(amount, AnalyticsPaymentMethodType.Garvevio)

    validateDepositAvailability(
        onAvailable = { newBankDirections(amount) },
        onError = { errorMessage -> newBankDepositFailed(errorMessage) },
        onConstraint = { constraint -> newBankConstraint(constraint) },
        onLocationCheckRequired = { newBankAccountSelected(amount) },
        skipLocationCheck = false
    )
}
