/*
 * Passes a toggled market selection to the hosting view model's marketCollectionInteractionHelper.
 * kind 0 means the match screen, with target a State<MatchScreenUiInfo>; any other value means the
 * player screen, with target a FocusManager.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import com.garvevel.sportsbook.architecture.statemanagers.SelectedBetInfo
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.screens.pickemplus.model.AnalyticsData
import com.garvevel.sportsbook.ui.base.BaseFragment

/**
 * Forwards a market selection from the match or player screen to its view model.
 */
public class SelectionClickCallback(
    public val fragment: BaseFragment,
    public val target: Any,
    public val kind: Int,
) : Function4<List<Any?>, Int, AnalyticsData, SelectedBetInfo, Unit> {
  public override fun invoke(
    eventMarketSelectionList: List<Any?>,
    eventId: Int,
    analyticsData: AnalyticsData,
    selectedBetInfo: SelectedBetInfo,
  ) {
    when(kind) {
      0 -> {
        val viewModel = (fragment as PickemPlusMatchFragment).viewModel
        @Suppress("UNCHECKED_CAST")
        val uiInfo = target as State<MatchScreenUiInfo>
        // The state is read at tap time, so the title follows the filter selected now. The title
        // is null when the list is null or selectedFilterIndex falls outside it, for example index
        // 3 in a two-item list.
        val filterItemList = uiInfo.value.filterItemList
        val title = if (filterItemList != null) {
          filterItemList.getOrNull(uiInfo.value.selectedFilterIndex)?.title
        } else {
          null
        }
        viewModel.marketCollectionInteractionHelper.onSelectionToggled(eventMarketSelectionList as List<EventMarketSelection>, eventId, analyticsData,
            title, selectedBetInfo)
      }
      else -> {
        val viewModel = (fragment as PickemPlusPlayerFragment).viewModel
        // The player screen passes no filter title, and it clears focus only after the selection
        // has been forwarded.
        viewModel.marketCollectionInteractionHelper.onSelectionToggled(eventMarketSelectionList as List<EventMarketSelection>, eventId,
            analyticsData, null, selectedBetInfo)
        (target as FocusManager).clearFocus(false)
      }
    }
  }
}
