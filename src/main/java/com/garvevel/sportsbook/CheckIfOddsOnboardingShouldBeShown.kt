/*
 * Waits for isReadyFlow to emit true, then sends the internal odds-onboarding deeplink on
 * globalCommands each time it does so.
 */
package com.garvevel.sportsbook

import com.garvevel.sportsbook.data.common.NavigateCommand
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

internal suspend fun SportsbookActivityViewModel.checkIfOddsOnboardingShouldBeShown() {
    isReadyFlow.filter { it }.collectLatest { globalCommands.send(NavigateCommand.DeeplinkInternal("sportsbook://oddsOnboarding")) }
}
