package com.garvevel.sportsbook.screens.payment.deposit

/**
 * Only the bank variants carry an amount, and it is kept as a String.
 */
sealed interface InitiatedDepositMethod {
    data class SavedBankAccount(val paymentMethodId: String, val amount: String): InitiatedDepositMethod
    data class NewBankAccount(val amount: String): InitiatedDepositMethod
    data object PayPal: InitiatedDepositMethod
    data object FantasyWinnings: InitiatedDepositMethod
    data class PaySafe(val existingDepositMethodId: String?): InitiatedDepositMethod
}
