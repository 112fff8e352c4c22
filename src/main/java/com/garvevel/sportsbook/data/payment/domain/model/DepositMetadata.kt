/*
 * Bundles saved bank accounts and cards, optional settings and status flags; every field has a
 * default, so DepositMetadata() gives an empty, idle state.
 */
package com.garvevel.sportsbook.data.payment.domain.model

data class DepositMetadata(
    val savedBankAccounts: List<SavedBankAccount> = emptyList(),
    val savedCreditCards: List<SavedCreditCard> = emptyList(),
    val settings: PaymentSettings? = null,
    val hasFailedDepositAttempt: Boolean = false,
    val depositAmountEntries: List<String> = emptyList(),
    val isProcessing: Boolean = false,
)
