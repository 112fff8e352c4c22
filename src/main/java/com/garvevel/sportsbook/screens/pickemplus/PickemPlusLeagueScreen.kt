/*
 * Draws a league screen with a toolbar, an optional search and filter bar, a row of match anchors
 * and a lazy list of market cards, and keeps the selected anchor and the list's scroll position in
 * step. Both directions share one remembered LeagueScreenScrollState, which PickemPlusLeagueScreen
 * owns and passes down together with a setter. While reactToScrolling is false, a LaunchedEffect
 * scrolls the list to the first item of currentEventId. While it is true and the list is being
 * scrolled, composition selects the anchor that matches the first visible item. When scrolling
 * stops, reactToScrolling goes back to true.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.CoilImage
import com.garvevel.sportsbook.core.utils.CustomSize
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.screens.pickemplus.model.MatchAnchorInfo
import com.garvevel.sportsbook.screens.pickemplus.model.getEventId
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.component.toolbar.UnderdogBalanceToolbar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import kotlin.math.abs
import com.garvevel.sportsbook.architecture.statemanagers.SelectedBetInfo
import com.garvevel.sportsbook.data.common.AnalyticsMarketCardType
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.screens.pickemplus.model.AnalyticsData
import com.garvevel.sportsbook.screens.pickemplus.model.FilterItem
import com.garvevel.sportsbook.screens.pickemplus.model.PlayerHeaderInfo
import com.garvevel.sportsbook.screens.pickemplus.model.SelectionNameTappedAnalyticsData

@Composable
fun PickemPlusLeagueScreen(
    toolbarManager: ToolbarManager,
    leagueName: String,
    leagueImage: ImageSource?,
    leagueScreenUiInfo: LeagueScreenUiInfo,
    onClickExpandOrCollapseCard: (key: String, cardType: AnalyticsMarketCardType, analyticsData: AnalyticsData, hiddenPickCount: Int) -> Unit,
    navigateToMatchScreen: (eventId: Long?, sportId: String?, isLive: Boolean?, index: Int) -> Unit,
    onClickSelection: (List<EventMarketSelection>, Int, AnalyticsData, SelectedBetInfo) -> Unit,
    onClickFilterPebble: (filterItem: FilterItem, index: Int) -> Unit,
    onClickSearch: () -> Unit,
    onClickCancelSearch: () -> Unit,
    onUpdateSearchTerm: (searchText: String?) -> Unit,
    onMatchAnchorClicked: (anchorTitle: String, anchorPosition: Int) -> Unit,
    onClickSuperstarSwipe: (leagueId: Long?) -> Unit,
    onClickSelectionLabel: (SelectionNameTappedAnalyticsData) -> Unit,
    onClickAltLines: AltLinesClickCallback,
    navigateToPlayerScreen: (playerHeaderInfo: PlayerHeaderInfo) -> Unit
) {
    val focusManager = LocalFocusManager.current

    Column(
        modifier =
            Modifier
                .background(UnderdogTheme.colors.background, RectangleShape)
                .navigationBarsPadding()
                .fillMaxSize()
                .pointerInput(Unit) {
                    // Any tap on the column that reaches this detector clears focus, so focus
                    // leaves the search field.
                    detectTapGestures(
                        onTap = {
                            focusManager.clearFocus()
                        }
                    )
                },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Shared by the filter row, the anchor row and the scroll logic below. It starts with the
        // first anchor, event id 0 and list-driven anchor updates enabled.
        var scrollState by remember {
            mutableStateOf(
                LeagueScreenScrollState(
                    selectedMatchAnchorIndex = 0,
                    currentEventId = 0L,
                    reactToScrolling = true
                )
            )
        }
        // Remembered once, so children get the same setter lambda on every recomposition. It
        // writes the delegated state, so each call triggers recomposition with the new value.
        val onScrollStateUpdate: (LeagueScreenScrollState) -> Unit = remember {
            { newState: LeagueScreenScrollState -> scrollState = newState }
        }

        val lazyColumnState = rememberLazyListState()

        // derivedStateOf makes the screen recompose only when the scrolling flag flips, not on
        // every scroll frame.
        val isLazyColumnScrolling by remember {
            derivedStateOf { lazyColumnState.isScrollInProgress }
        }
        // Recomposes only when a different item becomes first visible, not on every pixel offset
        // change.
        val firstVisibleItemIndex by remember {
            derivedStateOf { lazyColumnState.firstVisibleItemIndex }
        }

        val coroutineScope = rememberCoroutineScope()

        ToolbarContainer(
            toolbarManager = toolbarManager,
            title = leagueName,
            leagueImage = leagueImage,
            isInSearchMode = leagueScreenUiInfo.isInSearchMode
        )

        if (leagueScreenUiInfo.showSearch) {
            SearchAndFilterContainer(
                isInSearchMode = leagueScreenUiInfo.isInSearchMode,
                onClickSearch = onClickSearch,
                onClickCancelSearch = onClickCancelSearch,
                onUpdateSearchTerm = onUpdateSearchTerm,
                searchTerm = leagueName,
                filterList = leagueScreenUiInfo.filterItemList,
                selectedFilterIndex = leagueScreenUiInfo.selectedFilterIndex,
                onClickFilterPebble = onClickFilterPebble,
                scrollState = scrollState,
                onScrollStateUpdate = onScrollStateUpdate
            )
        }

        MatchAnchorContainer(
            isInSearchMode = leagueScreenUiInfo.isInSearchMode,
            matchAnchorList = leagueScreenUiInfo.matchAnchorInfoList,
            onMatchAnchorClicked = onMatchAnchorClicked,
            scrollState = scrollState,
            onScrollStateUpdate = onScrollStateUpdate
        )

        // Restarts when the selected anchor index changes or a new item list arrives. Selecting an
        // anchor with the same index does not restart it.
        LaunchedEffect(key1 = scrollState.selectedMatchAnchorIndex, key2 = leagueScreenUiInfo.marketCollectionItemList) {
            // while the anchors follow the list's scrolling, the list is not moved here
            if (scrollState.reactToScrolling) return@LaunchedEffect

            // The event id was chosen by whoever turned reactToScrolling off.
            val eventId = scrollState.currentEventId

            // If no item matches the event id, indexOfFirst gives -1, which is coerced to 0, the
            // top of the list. With no anchors at all, the list also goes to the top.
            val targetIndex =
                if (leagueScreenUiInfo.matchAnchorInfoList.isNotEmpty()) {
                    leagueScreenUiInfo.marketCollectionItemList
                        .indexOfFirst {
                            it.getEventId(0L) == eventId
                        }
                        .coerceAtLeast(0)
                } else {
                    0
                }

            // animate short distances, jump directly to far away items
            if (abs(firstVisibleItemIndex - targetIndex) <= 5) {
                // This suspends until the animation ends. reactToScrolling stays false meanwhile,
                // so the block below does not override the chosen anchor with the items passing
                // by. The effect at the end of scrolling turns it back on.
                lazyColumnState.animateScrollToItem(targetIndex)
            } else {
                lazyColumnState.scrollToItem(targetIndex)
                // After an instant jump, anchor tracking is turned back on directly.
                scrollState = scrollState.copy(reactToScrolling = true)
            }
        }

        // This runs during composition, only while the user or an animation with tracking enabled
        // is scrolling. It writes scrollState, which causes another recomposition.
        if (scrollState.reactToScrolling && isLazyColumnScrolling) {
            val targetScrolledItem =
                leagueScreenUiInfo.marketCollectionItemList.getOrNull(firstVisibleItemIndex)

            // match anchor belonging to the first visible item
            val (targetEventId, targetMatchAnchorIndex) =
                targetScrolledItem?.let { item ->
                    leagueScreenUiInfo.matchAnchorInfoList
                        .withIndex()
                        .firstNotNullOfOrNull { (index, matchAnchor) ->
                            val itemEventId = item.getEventId(scrollState.currentEventId)
                            if (itemEventId != null && matchAnchor.eventId == itemEventId) {
                                Pair(itemEventId, index)
                            } else {
                                null
                            }
                        }
                }
                    ?: Pair(0L, 0)

            scrollState =
                scrollState.copy(
                    selectedMatchAnchorIndex = targetMatchAnchorIndex,
                    currentEventId = targetEventId
                )
        }

        // Keyed on the scrolling flag, so this runs each time scrolling starts or stops. Only a
        // stop re-enables anchor tracking. That ends the suppression set up for anchor-driven
        // animated scrolls.
        LaunchedEffect(key1 = isLazyColumnScrolling) {
            if (!isLazyColumnScrolling) {
                scrollState = scrollState.copy(reactToScrolling = true)
            }
        }

        MarketCollectionLazyColumn(
            marketCollectionItemList = leagueScreenUiInfo.marketCollectionItemList,
            listState = lazyColumnState,
            onClickExpandOrCollapseCard = onClickExpandOrCollapseCard,
            onClickMatchHeader = navigateToMatchScreen,
            onClickSelection = onClickSelection,
            onEmptyClick = onClickCancelSearch,
            onSuperstarTap = onClickSuperstarSwipe,
            onSelectionTableToggle = onClickSelectionLabel,
            onClickAltLines = onClickAltLines,
            navigateToPlayerScreen = navigateToPlayerScreen
        )
    }
}

@Composable
fun ToolbarContainer(
    toolbarManager: ToolbarManager,
    title: String,
    leagueImage: ImageSource?,
    isInSearchMode: Boolean
) {
    // The toolbar slides away while search mode is active.
    AnimatedVisibility(
        visible = !isInSearchMode
    ) {
        UnderdogBalanceToolbar(
            toolbarManager = toolbarManager,
            leadingContent = {
                when(leagueImage){
                    null -> {}
                    else -> {
                        CoilImage(
                            modifier = Modifier
                                .size(24.dp),
                            imageSource = leagueImage,
                            tint = UnderdogTheme.colors.icon,
                            imageSize = CustomSize(24.dp, 24.dp),
                            placeholderSize = CustomSize(20.dp, 20.dp),
                        )

                        Spacer(modifier = Modifier.width(2.dp))
                    }
                }
            },
            title = title,
            centered = true
        )
    }
}

@Composable
fun SearchAndFilterContainer(
    isInSearchMode: Boolean,
    onClickSearch: () -> Unit,
    onClickCancelSearch: () -> Unit,
    onUpdateSearchTerm: (String?) -> Unit,
    searchTerm: String,
    filterList: List<FilterItem>?,
    selectedFilterIndex: Int,
    onClickFilterPebble: (FilterItem, Int) -> Unit,
    scrollState: LeagueScreenScrollState,
    onScrollStateUpdate: (LeagueScreenScrollState) -> Unit
) {
    Row(
        modifier =
            Modifier
                .animateContentSize()
                .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Spacer(Modifier.width(16.dp))

        // The field is shown as focused exactly when the screen is in search mode.
        SearchField(
            onClick = onClickSearch,
            onUpdateSearchTerm = onUpdateSearchTerm,
            focused = isInSearchMode,
            leagueName = searchTerm
        )

        // Filters are hidden during search. The cancel action below takes their place.
        AnimatedVisibility(
            visible = !isInSearchMode
        ) {
            when (filterList) {
                // A null filter list means filters are not loaded yet, so a placeholder is shown.
                // An empty list still goes to FilterRow.
                null -> PickemPlusLoadingPlaceholder(startPaddingDp = 4f)
                else -> {
                    // scrollState is part of the key, so the handler is rebuilt each time the
                    // scroll state changes and never holds an outdated copy.
                    val onClickFilterPebbleAction = remember(
                        onClickFilterPebble,
                        scrollState,
                        onScrollStateUpdate
                    ) {
                        FilterItemClickHandler(onClickFilterPebble, scrollState, onScrollStateUpdate)
                    }
                    FilterRow(
                        filterItemList = filterList,
                        selectedIndex = selectedFilterIndex,
                        onClickPebble = onClickFilterPebbleAction,
                        contentPaddingValues = PaddingValues(start = 4.dp, end = 16.dp)
                    )
                }
            }
        }


        // Cancel is offered only in search mode and calls the same callback that the list's empty
        // state uses.
        AnimatedVisibility(visible = isInSearchMode) {
            Text(
                text = stringResource(R.string.sb_cancel),
                modifier =
                    Modifier
                        .clickable(
                            onClick = { onClickCancelSearch() }
                        )
                        .padding(vertical = 10.dp)
                        .padding(start = 12.dp, end = 16.dp),
                color = UnderdogTheme.colors.primary,
                style = UnderdogTheme.typography.body
            )

            Spacer(Modifier.width(12.dp))
        }
    }
}

/**
 * Composable of MatchAnchor Row and all that has anything to do with updating league screen ui.
 */
@Composable
fun MatchAnchorContainer(
    isInSearchMode: Boolean,
    matchAnchorList: List<MatchAnchorInfo>,
    onMatchAnchorClicked: (matchAnchorTitle: String, matchAnchorIndex: Int) -> Unit,
    scrollState: LeagueScreenScrollState,
    onScrollStateUpdate: (LeagueScreenScrollState) -> Unit
) {
    // The row is hidden during search and when there are no anchors. That matches the
    // LaunchedEffect above, which sends the list to the top when there are no anchors.
    AnimatedVisibility(visible = !isInSearchMode && matchAnchorList.isNotEmpty()) {
        Spacer(Modifier.height(8.dp))
        // The highlighted anchor comes from the shared scroll state, so list scrolling moves the
        // highlight. The click action gets the current list, the state and its setter each time
        // this recomposes.
        MatchAnchorRow(
            matchAnchorInfoList = matchAnchorList,
            selectedIndex = scrollState.selectedMatchAnchorIndex,
            onClickAnchor =
                MarketCollectionScrollAction(
                    source = matchAnchorList,
                    contextOrState = scrollState,
                    stateOrCallback = onScrollStateUpdate,
                    onAnchorSelected = onMatchAnchorClicked
                )
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}
