/*
 * Clears the selected payment method and then the dialog by emitting null into each.
 */
package com.garvevel.sportsbook.screens.payment.deposit

private suspend fun DepositViewModel.runClearSelectedMethodAndDialog() {
  selectedMethod.emit(null)
  dialogState.emit(null)
}
