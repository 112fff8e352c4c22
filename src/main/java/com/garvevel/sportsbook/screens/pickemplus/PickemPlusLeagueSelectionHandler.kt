package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager

import com.garvevel.sportsbook.architecture.statemanagers.SelectedBetInfo
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.screens.pickemplus.model.AnalyticsData

/**
 * Handles a market selection on the league screen: passes it on together with the
 * selected filter's title (outside search mode) and then clears the focus.
 */
internal class PickemPlusLeagueSelectionHandler(
    private val fragment: PickemPlusLeagueFragment,
    private val focusManager: FocusManager,
    private val state: State<LeagueScreenUiInfo>
) : (List<Any>, Int, AnalyticsData, SelectedBetInfo) -> Unit {
    override fun invoke(markets: List<Any>, index: Int, analyticsData: AnalyticsData, selectedBetInfo: SelectedBetInfo) {
        val vm = fragment.viewModel
        val uiInfo = state.value
        // No filter title is sent in search mode. A null filter list or an out-of-range
        // selectedFilterIndex, such as -1, also gives null instead of throwing.
        val selectedTitle = if (!uiInfo.isInSearchMode) {
            uiInfo.filterItemList?.getOrNull(uiInfo.selectedFilterIndex)?.title
        } else {
            null
        }
        vm.marketCollectionInteractionHelper.onSelectionToggled(markets as List<EventMarketSelection>, index, analyticsData, selectedTitle, selectedBetInfo)
        // Focus is cleared only after the selection has been passed on.
        focusManager.clearFocus(force = false)
    }
}
