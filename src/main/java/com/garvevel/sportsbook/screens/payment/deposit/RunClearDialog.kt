/*
 * Hides any open dialog by emitting null into dialogState.
 */
package com.garvevel.sportsbook.screens.payment.deposit

private suspend fun DepositViewModel.runClearDialog() = dialogState.emit(null)
