package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.data.common.NavigateCommand

private suspend fun DepositViewModel.runBankAccountLocationRequired(accountHolder: String, accountNumber: String) {
  // The account is stored before navigating. No deposit starts here, so it must be read later.
  initiatedDepositMethod = InitiatedDepositMethod.SavedBankAccount(
    accountHolder = accountHolder,
    mask = accountNumber,
  )
  globalCommandManager.navigate(NavigateCommand.DeeplinkInternal("sportsbook://depositLocationRequired"))
}
