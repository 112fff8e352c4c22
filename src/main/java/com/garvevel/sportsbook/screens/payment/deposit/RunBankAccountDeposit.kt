/*
 * Starts a deposit through performDeposit with a SavedBankAccount method built from the two given
 * strings.
 */
package com.garvevel.sportsbook.screens.payment.deposit

internal fun DepositViewModel.runBankAccountDeposit(accountHolder: String, accountNumber: String) =
  performDeposit(
    InitiatedDepositMethod.SavedBankAccount(
      paymentMethodId = accountHolder,
      amount = accountNumber,
    ),
  )
