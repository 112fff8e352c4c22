/*
 * Runs when a player header is chosen on the home screen. It stores the choice in the alt lines
 * wheel state, navigates to the alt lines screen, then records the page-opened analytics event.
 * The state is written before navigation is requested.
 */
package com.garvevel.sportsbook.screens.home

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.analytics.AltLinesPageOpenedAnalyticsData
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.screens.altlines.AltLinesWheelState
import com.garvevel.sportsbook.screens.pickemplus.PlayerPageHeaderInfo
import com.garvevel.sportsbook.screens.pickemplus.model.PlayerHeaderInfo

class PlayerHeaderSelectionHandler(val viewModel: HomeViewModel) : (PlayerHeaderInfo?, String, Long, String, String, AltLinesPageOpenedAnalyticsData) -> Unit {
  override fun invoke(headerInfo : PlayerHeaderInfo?, line : String, playerId : Long, marketLineGroupingKey : String, balancedLine : String, altLinesPageOpenedAnalyticsData : AltLinesPageOpenedAnalyticsData) {
    // A null headerInfo stores a null header. balancedLine becomes the reducer's String payload,
    // and kind 0 selects the wheel-state branch.
    viewModel.altLinesWheelStore.update { AltLinesStateUpdater(headerInfo?.let { PlayerPageHeaderInfo(it) }, line, playerId, marketLineGroupingKey, balancedLine, 0)(it) as AltLinesWheelState }
    viewModel.navigate(NavigateCommand.ByResId(R.id.altLinesFragment))
    viewModel.altLinesAnalyticsManager.trackAltLinesPageOpened(altLinesPageOpenedAnalyticsData)
  }
}
