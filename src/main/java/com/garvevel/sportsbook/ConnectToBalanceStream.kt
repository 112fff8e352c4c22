/*
 * Starts the balance stream through the view model's balance director.
 */
package com.garvevel.sportsbook

internal suspend fun SportsbookActivity.connectToBalanceStream() = viewModel.balanceSignalRDirector.connectToBalanceStream()
