package com.garvevel.sportsbook.screens.pickemplus

import com.garvevel.sportsbook.core.analytics.AltLinesPageOpenedAnalyticsData
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.screens.home.AltLinesStateUpdater
import com.garvevel.sportsbook.screens.pickemplus.model.PlayerHeaderInfo
import com.garvevel.sportsbook.ui.base.BaseFragment

/**
 * Opens the alt lines page from the match, player or league screen.
 */
public class AltLinesClickCallback(
    public val fragment: BaseFragment<*>,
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
    // 0 is the match screen, 1 the player screen and any other value the league screen. fragment
    // must be the matching type or the cast throws.
    when(kind) {
      0 -> {
        val viewModel = PickemPlusMatchFragment.viewModelOf(fragment as PickemPlusMatchFragment)
        // A null player header stays null instead of being wrapped in PlayerPageHeaderInfo.
        val headerInfo = playerHeaderInfo?.let(::PlayerPageHeaderInfo)
        // The alt lines state is dispatched before the navigate command is issued, and analytics
        // is tracked last. The final argument differs per screen.
        viewModel.altLinesWheelStore.dispatch(
            AltLinesStateUpdater(headerInfo, line, eventId, marketLineGroupingKey, balancedLine, 2))
        viewModel.navigate(NavigateCommand.ByResId(2131361934))
        viewModel.altLinesAnalyticsManager.trackPageOpened(altLinesPageOpenedAnalyticsData)
      }
      1 -> {
        val viewModel = PickemPlusPlayerFragment.viewModelOf(fragment as PickemPlusPlayerFragment)
        val headerInfo = playerHeaderInfo?.let(::PlayerPageHeaderInfo)
        viewModel.altLinesWheelStore.dispatch(
            AltLinesStateUpdater(headerInfo, line, eventId, marketLineGroupingKey, balancedLine, 3))
        viewModel.navigate(NavigateCommand.ByResId(2131361934))
        // The player view model exposes this tracker as altLinesAnalytics, not
        // altLinesAnalyticsManager as on the other two screens.
        viewModel.altLinesAnalytics.trackPageOpened(altLinesPageOpenedAnalyticsData)
      }
      else -> {
        val viewModel = PickemPlusLeagueFragment.viewModelOf(fragment as PickemPlusLeagueFragment)
        val headerInfo = playerHeaderInfo?.let(::PlayerPageHeaderInfo)
        viewModel.altLinesWheelStore.dispatch(
            AltLinesStateUpdater(headerInfo, line, eventId, marketLineGroupingKey, balancedLine, 1))
        viewModel.navigate(NavigateCommand.ByResId(2131361934))
        viewModel.altLinesAnalyticsManager.trackPageOpened(altLinesPageOpenedAnalyticsData)
      }
    }
  }
}
