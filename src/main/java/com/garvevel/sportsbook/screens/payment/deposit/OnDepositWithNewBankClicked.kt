package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.data.common.AnalyticsPaymentMethodType

internal suspend fun DepositViewModel.onDepositWithNewBankClicked(amount: String) {
    // Tracked as a Garvevio retry before validation, so it is recorded whatever the outcome.
    trackNewPaymentMethodRetried(amount, AnalyticsPaymentMethodType.Garvevio)

    validateDepositAvailability(
        onSuccessfulDeposit = { newBankDirections(amount) },
        onDepositFailed = { errorMessage -> newBankDepositFailed(errorMessage) },
        onProfileConstraint = { constraint -> newBankConstraint(constraint) },
        onExternalDepositMethodSelected = { newBankAccountSelected(amount) },
        isRetryNewDeposit = false
    )
}
