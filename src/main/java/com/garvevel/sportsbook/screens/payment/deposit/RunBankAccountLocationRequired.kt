/*
 * Records a SavedBankAccount as initiatedDepositMethod, then sends an internal deeplink to the
 * location-required screen through globalCommandManager.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.data.common.NavigateCommand

internal suspend fun DepositViewModel.runBankAccountLocationRequired(accountHolder: String, accountNumber: String) {
  initiatedDepositMethod = InitiatedDepositMethod.SavedBankAccount(
    paymentMethodId = accountHolder,
    amount = accountNumber,
  )
  globalCommandManager.send(NavigateCommand.DeeplinkInternal("sportsbook://depositLocationRequired"))
}
