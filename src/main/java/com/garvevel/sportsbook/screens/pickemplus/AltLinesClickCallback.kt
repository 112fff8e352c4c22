/*
 * Handles a tap that opens the alt lines page. It picks the hosting fragment's view model by kind,
 * then runs three steps in order: it dispatches an update to the alt lines wheel store, navigates
 * to the alt lines destination and records the page-opened analytics event.
 */
package com.garvevel.sportsbook.screens.pickemplus

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.analytics.AltLinesPageOpenedAnalyticsData
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.screens.altlines.AltLinesWheelState
import com.garvevel.sportsbook.screens.home.AltLinesStateUpdater
import com.garvevel.sportsbook.screens.pickemplus.model.PlayerHeaderInfo
import com.garvevel.sportsbook.ui.base.BaseFragment

/**
 * Opens the alt lines page from the match, player or league screen.
 */
public class AltLinesClickCallback(
    public val fragment: BaseFragment,
    public val kind: Int,
) : Function6<PlayerHeaderInfo?, String, Long, String,
    String, AltLinesPageOpenedAnalyticsData, Unit> {
  public override fun invoke(
    playerHeaderInfo: PlayerHeaderInfo?,
    line: String,
    eventId: Long,
    marketLineGroupingKey: String,
    balancedLine: String,
    altLinesPageOpenedAnalyticsData: AltLinesPageOpenedAnalyticsData,
  ) {
    // kind must match the fragment's concrete type: 0 for PickemPlusMatchFragment, 1 for
    // PickemPlusPlayerFragment and any other value for PickemPlusLeagueFragment. A mismatch fails
    // the cast with ClassCastException.
    when(kind) {
      0 -> {
        val viewModel = (fragment as PickemPlusMatchFragment).viewModel
        // A null playerHeaderInfo stays null, so the updater gets no header info at all.
        val headerInfo = playerHeaderInfo?.let(::PlayerPageHeaderInfo)
        viewModel.altLinesWheelStore.dispatch {
            // The updater is applied to the store's current state, and its result is cast back to
            // AltLinesWheelState. This branch passes 2 as the last argument, the player branch
            // passes 3 and the league branch passes 1.
            AltLinesStateUpdater(headerInfo, line, eventId, marketLineGroupingKey, balancedLine, 2)(it) as AltLinesWheelState }
        viewModel.navigate(NavigateCommand.ByResId(R.id.altLinesFragment))
        viewModel.altLinesAnalyticsManager.trackAltLinesPageOpened(altLinesPageOpenedAnalyticsData)
      }
      1 -> {
        val viewModel = (fragment as PickemPlusPlayerFragment).viewModel
        val headerInfo = playerHeaderInfo?.let(::PlayerPageHeaderInfo)
        viewModel.altLinesWheelStore.dispatch {
            AltLinesStateUpdater(headerInfo, line, eventId, marketLineGroupingKey, balancedLine, 3)(it) as AltLinesWheelState }
        viewModel.navigate(NavigateCommand.ByResId(R.id.altLinesFragment))
        // The player view model exposes its tracker as altLinesAnalytics rather than
        // altLinesAnalyticsManager.
        viewModel.altLinesAnalytics.trackAltLinesPageOpened(altLinesPageOpenedAnalyticsData)
      }
      else -> {
        val viewModel = (fragment as PickemPlusLeagueFragment).viewModel
        val headerInfo = playerHeaderInfo?.let(::PlayerPageHeaderInfo)
        viewModel.altLinesWheelStore.dispatch {
            AltLinesStateUpdater(headerInfo, line, eventId, marketLineGroupingKey, balancedLine, 1)(it) as AltLinesWheelState }
        viewModel.navigate(NavigateCommand.ByResId(R.id.altLinesFragment))
        viewModel.altLinesAnalyticsManager.trackAltLinesPageOpened(altLinesPageOpenedAnalyticsData)
      }
    }
  }
}
