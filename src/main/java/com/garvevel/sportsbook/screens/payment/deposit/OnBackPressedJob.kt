/*
 * Navigates up by sending NavigateCommand.Up to the global command manager.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.data.common.NavigateCommand

internal suspend fun DepositViewModel.onBackPressedJob() {
    globalCommandManager.send(NavigateCommand.Up)
}
