/*
 * Builds one match's screen from MatchScreenUiInfo and passes every callback through unchanged to
 * the child composables. A single LazyListState is shared by the market card list and a flow that
 * reports the list's first visible index upward. The column stacks the toolbar, an optional
 * scoreboard, an optional filter row and then the market cards, top to bottom.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.architecture.statemanagers.SelectedBetInfo
import com.garvevel.sportsbook.core.analytics.AltLinesPageOpenedAnalyticsData
import com.garvevel.sportsbook.data.common.AnalyticsMarketCardType
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.screens.pickemplus.model.AnalyticsData
import com.garvevel.sportsbook.screens.pickemplus.model.FilterItem
import com.garvevel.sportsbook.screens.pickemplus.model.PlayerHeaderInfo
import com.garvevel.sportsbook.screens.pickemplus.model.SelectionNameTappedAnalyticsData
import com.garvevel.sportsbook.ui.component.button.UnderdogBackButton
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.component.toolbar.UnderdogBalanceToolbar
import com.garvevel.sportsbook.ui.extensions.clickableWithoutRipple
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * One event's markets: the toolbar with the match title (tapping it brings the scoreboard back),
 * the scoreboard, the filter row and the market cards. The first visible card index is reported so
 * the view model knows whether the scoreboard is still in view.
 */
@Composable
fun PickemPlusMatchScreen(
    toolbarManager: ToolbarManager,
    uiInfo: MatchScreenUiInfo,
    onClickExpandOrCollapseCard: (String, AnalyticsMarketCardType, AnalyticsData, Int) -> Unit,
    onClickHeader: () -> Unit,
    onClickFilterPebble: (FilterItem, Int) -> Unit,
    onVisibleItemsChanged: (Int) -> Unit,
    onClickSelectionLabel: (SelectionNameTappedAnalyticsData) -> Unit,
    onClickSelection: (List<EventMarketSelection>, Int, AnalyticsData, SelectedBetInfo) -> Unit,
    onClickAltLines: (PlayerHeaderInfo?, String, Long, String, String, AltLinesPageOpenedAnalyticsData) -> Unit,
    onClickBack: () -> Unit,
    navigateToPlayerScreen: (PlayerHeaderInfo) -> Unit,
) {
    // The state is created here rather than inside the list so that the effect below and
    // MarketCollectionLazyColumn read the same scroll position.
    val listState = rememberLazyListState()
    // Keyed on listState, so the collector starts once and restarts only if a different state
    // object is given.
    LaunchedEffect(listState) {
        // snapshotFlow emits only when the index value changes: scrolling within card 0 sends
        // nothing, and reaching card 1 sends 1.
        snapshotFlow { listState.firstVisibleItemIndex }.collect(onVisibleItemsChanged)
    }
    // The background comes before navigationBarsPadding, so it also fills the padded strip under
    // the navigation bar.
    Column(
        modifier = Modifier
            .background(UnderdogTheme.colors.background)
            .navigationBarsPadding()
            .fillMaxSize(),
    ) {
        // Tapping the title calls onClickHeader with no ripple; the back button calls onClickBack.
        UnderdogBalanceToolbar(
            toolbarManager = toolbarManager,
            leadingContent = { UnderdogBackButton(onClick = onClickBack) },
            title = uiInfo.matchTitle,
            titleModifier = Modifier.clickableWithoutRipple(onClickHeader),
        )
        // When scoreboardUiInfo is null, no scoreboard is drawn.
        uiInfo.scoreboardUiInfo?.let { renderMatchScoreboard(it) }
        // The filter row is left out both when the list is null and when it is empty.
        uiInfo.filterItemList?.takeIf { it.isNotEmpty() }?.let { filters ->
            FilterRow(filters, uiInfo.selectedFilterIndex, onClickFilterPebble, PaddingValues(horizontal = 16.dp, vertical = 8.dp))
        }
        // The list receives the shared listState, and onClickSelectionLabel is passed in as
        // onSelectionTableToggle.
        MarketCollectionLazyColumn(
            marketCollectionItemList = uiInfo.marketCollectionItemList,
            listState = listState,
            onClickExpandOrCollapseCard = onClickExpandOrCollapseCard,
            onClickSelection = onClickSelection,
            onClickAltLines = onClickAltLines,
            onSelectionTableToggle = onClickSelectionLabel,
            navigateToPlayerScreen = navigateToPlayerScreen,
        )
    }
}
