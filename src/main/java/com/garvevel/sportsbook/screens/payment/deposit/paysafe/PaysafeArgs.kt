/*
 * Carries a deposit amount and an optional saved deposit method id.
 */
package com.garvevel.sportsbook.screens.payment.deposit.paysafe

data class PaysafeArgs(
    val amount: String,
    val existingDepositMethodId: String?,
)
