package com.garvevel.sportsbook.screens.payment.deposit

internal suspend fun DepositViewModel.depositWithBankAccountJob(
    retryOnFailure: Boolean,
    accountId: String,
    amount: String,
) {
    // Deposit sending, error cards, constraint alerts and retries all run through
    // validateDepositAvailability's callbacks.
    validateDepositAvailability(
        sendRequest = depositWithBankAccountHolderLambda(this, accountId, amount),
        onCard = depositWithBankAccountErrorLambda(this),
        onAlert = depositWithBankAccountConstraintLambda(this),
        onFailure = depositWithBankAccountRetryLambda(this, accountId, amount),
        retryOnFailure = retryOnFailure,
    )
}
