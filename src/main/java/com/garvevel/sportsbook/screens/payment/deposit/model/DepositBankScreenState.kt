/*
 * Holds pending withdrawals and the optional open dialog for the bank deposit screen.
 */
package com.garvevel.sportsbook.screens.payment.deposit.model

data class DepositBankScreenState(
    val pendingWithdrawals: List<Any>,
    val dialogState: DepositDialogState?,
)
