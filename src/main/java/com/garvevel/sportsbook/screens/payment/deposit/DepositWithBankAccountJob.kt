/*
 * Runs a bank-account deposit only after the availability check allows it, and sends errors,
 * constraints and location checks to separate handlers.
 */
package com.garvevel.sportsbook.screens.payment.deposit

internal suspend fun DepositViewModel.depositWithBankAccountJob(
    retryOnFailure: Boolean,
    accountId: String,
    amount: String,
) {
    // On a retry, skipLocationCheck is set, so the location is not checked again.
    validateDepositAvailability(
        onAvailable = { runBankAccountDeposit(accountId, amount) },
        onError = { emitDepositError(it) },
        onConstraint = { showConstraintAlert(it) },
        onLocationCheckRequired = { runBankAccountLocationRequired(accountId, amount) },
        skipLocationCheck = retryOnFailure,
    )
}
