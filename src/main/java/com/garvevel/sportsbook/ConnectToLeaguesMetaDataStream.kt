/*
 * Starts the leagues metadata stream through the view model's leagues director.
 */
package com.garvevel.sportsbook

internal suspend fun SportsbookActivity.connectToLeaguesMetaDataStream() = viewModel.leaguesSignalRDirector.connectToLeaguesMetaDataStream()
