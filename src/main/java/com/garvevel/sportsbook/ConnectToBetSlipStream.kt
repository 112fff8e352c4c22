/*
 * Starts the bet slip stream through the view model's bet slip stream manager.
 */
package com.garvevel.sportsbook

internal suspend fun SportsbookActivity.connectToBetSlipStream() = viewModel.betSlipStreamManager.connectToBetSlipStream()
