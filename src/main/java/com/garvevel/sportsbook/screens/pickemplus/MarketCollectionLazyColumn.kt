/*
 * Renders a screen's mixed list of market collection items as one lazy column, picking a card
 * composable for each item subtype and routing each card's taps to the caller's callbacks, usually
 * with the item's analytics data and its list index attached. When a match, compact match or
 * player card that is currently expanded is toggled, its absolute position (indexOffset() plus the
 * local index) goes into showAllIndex. A LaunchedEffect keyed on that value scrolls the shared
 * listState to the card and then resets the value to -1. Items are keyed by keySelector when one
 * is given and by position otherwise, and they are grouped for reuse by class name. When isSticky
 * is set, an 8dp fade is drawn over the top edge of the list.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.architecture.statemanagers.SelectedBetInfo
import com.garvevel.sportsbook.core.ui.composables.CollapsingHeaderInfo
import com.garvevel.sportsbook.core.ui.composables.DebugLazyColumn
import com.garvevel.sportsbook.data.common.AnalyticsMarketCardType
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.domain.marketcollection.MarketCollectionMessage.Market
import com.garvevel.sportsbook.screens.home.promos.Promo
import com.garvevel.sportsbook.screens.home.promos.PromoCardCarousel
import com.garvevel.sportsbook.screens.home.promos.promoCardSkeleton
import com.garvevel.sportsbook.screens.pickemplus.featuredmarkets.FeaturedMarketsCarousel
import com.garvevel.sportsbook.screens.pickemplus.model.AnalyticsData
import com.garvevel.sportsbook.screens.pickemplus.model.CompactMatchItem
import com.garvevel.sportsbook.screens.pickemplus.model.EmptyStateItem
import com.garvevel.sportsbook.screens.pickemplus.model.SelectionNameTappedAnalyticsData
import com.garvevel.sportsbook.screens.pickemplus.model.FeaturedMarketsItem
import com.garvevel.sportsbook.screens.pickemplus.model.LeagueHeaderItem
import com.garvevel.sportsbook.screens.pickemplus.model.LoadingStateItem
import com.garvevel.sportsbook.screens.pickemplus.model.MarketCollectionItem
import com.garvevel.sportsbook.screens.pickemplus.model.MatchItem
import com.garvevel.sportsbook.screens.pickemplus.model.PlayerHeaderInfo
import com.garvevel.sportsbook.screens.pickemplus.model.PlayerItem
import com.garvevel.sportsbook.screens.pickemplus.model.PromoListItem
import com.garvevel.sportsbook.screens.pickemplus.model.PromoLoadingState
import com.garvevel.sportsbook.screens.pickemplus.model.RewardsHubCarouselItem
import com.garvevel.sportsbook.screens.pickemplus.model.SearchEmptyItem
import com.garvevel.sportsbook.screens.pickemplus.model.SearchInitialItem
import com.garvevel.sportsbook.screens.pickemplus.model.SelectionTableItem
import com.garvevel.sportsbook.screens.pickemplus.model.SpacerItem
import com.garvevel.sportsbook.screens.pickemplus.model.SuperstarSwipeEntryItem
import com.garvevel.sportsbook.screens.pickemplus.model.ViewAllPicksItem
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.CDARichDocumentRenderer
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCarousel
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCtaType
import com.garvevel.sportsbook.screens.superstarswipe.ui.SuperstarSwipeEntryPoint
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Nearly every callback defaults to a no-op, so a caller only wires the interactions it needs. The
 * default listState is remembered inside this call, so a caller that wants to watch or drive
 * scrolling has to pass its own.
 */
@Composable
fun MarketCollectionLazyColumn(
    marketCollectionItemList: List<MarketCollectionItem>,
    selectedTabIndex: Int = 0,
    listState: LazyListState = rememberLazyListState(),
    onRewardsHubDismiss: () -> Unit = {},
    onLeagueTap: (Long?) -> Unit = {},
    onClickExpandOrCollapseCard: (String, AnalyticsMarketCardType, AnalyticsData, Int) -> Unit,
    onClickMatchHeader: (Long?, String?, Boolean?, Int) -> Unit = { _, _, _, _ -> },
    onClickSelection: (List<EventMarketSelection>, Int, AnalyticsData, SelectedBetInfo) -> Unit,
    onClickAltLines: OnClickAltLines,
    onPromoClick: (Promo) -> Unit = {},
    onRewardsCtaClick: (RewardsHubCtaType) -> Unit = {},
    onHeaderAfterClick: () -> Unit = {},
    showHeader: Boolean = false,
    onEmptyClick: () -> Unit = {},
    isLoading: Boolean = true,
    indexOffset: () -> Int = { 0 },
    isSticky: Boolean = true,
    onPromoCtaClick: (String) -> Unit = {},
    onSuperstarTap: (Long?) -> Unit = {},
    onSelectionTableToggle: (SelectionNameTappedAnalyticsData) -> Unit = {},
    navigateToPlayerScreen: (PlayerHeaderInfo) -> Unit,
    richDocumentRenderer: CDARichDocumentRenderer = remember { EmptyRichDocumentRenderer() },
    headerHeight: Dp = 8.dp,
    headerInfo: CollapsingHeaderInfo? = null,
    keySelector: ((MarketCollectionItem) -> Any)? = null,
) {
    // The selected tab index is passed, negated, as the pixel offset for the scroll below. With
    // tab 2 selected, the target card lands at scroll offset -2.
    val headerOffset = selectedTabIndex
    // Index of the card to scroll to after it is toggled; -1 when there is none
    val showAllIndex = remember { mutableIntStateOf(-1) }
    // Keyed on the int value, so the effect restarts, and any scroll still running is cancelled,
    // each time a card writes a new index.
    LaunchedEffect(showAllIndex.intValue) {
        // The value is -1 on the first composition and again right after every reset, so nothing
        // scrolls in those passes.
        if (showAllIndex.intValue < 0) return@LaunchedEffect
        // The index counts from the start of this list's items. For example, with indexOffset()
        // returning 3 and a card at local index 5, the list scrolls to item 8.
        listState.animateScrollToItem(showAllIndex.intValue, -headerOffset)
        // Resetting changes the key back to -1. Without it, toggling the same card a second time
        // would write an unchanged value and the scroll would not run again.
        showAllIndex.intValue = -1
    }

    // The outer Box paints the theme background and lets the optional fade below overlap the top
    // of the list.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(UnderdogTheme.colors.background, RectangleShape)
    ) {
        // Receives the same listState the scroll effect drives, top padding equal to headerHeight
        // (8dp by default, matching the fade height), and, when headerInfo is null, a zero-sized
        // CollapsingHeaderInfo with a no-op callback.
        DebugLazyColumn(
            Modifier
                .fillMaxSize()
                .safeDrawingPadding(),
            PaddingValues(top = headerHeight),
            listState,
            headerInfo ?: CollapsingHeaderInfo(0.dp, 0.dp) { _, _ -> },
        ) {
            // Keys from keySelector must be unique within the list, because Compose lazy lists
            // reject duplicate keys. The index fallback ties an item's saved state to its position
            // rather than its identity. Every item except the first gets a 10dp spacer above it,
            // including SpacerItems.
            itemsIndexed(
                marketCollectionItemList,
                key = { index, item -> keySelector?.invoke(item) ?: index },
                contentType = { _, item -> item::class.simpleName }
            ) { index, item ->
                if (index > 0) Spacer(modifier = Modifier.height(10.dp))
                // The second argument of CompactMatchCard and PlayerCard is true only when the
                // list holds more than one item that isn't a SpacerItem. For example, [SpacerItem,
                // PlayerItem] gives a count of 1, so false.
                when (item) {
                    is FeaturedMarketsItem -> FeaturedMarketsCarousel(
                        item.carouselState,
                        { _, _ -> },
                    )
                    is PromoListItem -> PromoCardCarousel(
                        item.promoList,
                        onPromoClick,
                        onRewardsCtaClick,
                        onPromoCtaClick,
                    )
                    is CompactMatchItem -> CompactMatchCard(
                        item,
                        marketCollectionItemList.filter { it !is SpacerItem }.size > 1,
                        {
                            // This local headerInfo shadows the function parameter of the same
                            // name; it is the item's match header, not the collapsing header.
                            val headerInfo = item.matchHeaderInfo
                            // A card without match header info ignores header taps, so
                            // onClickMatchHeader never receives a missing event.
                            if (headerInfo != null) {
                                // The second argument is always null here, and the list index goes
                                // along with the event id and live flag.
                                onClickMatchHeader(headerInfo.eventId, null, headerInfo.isLive, index)
                            }
                        },
                        { sortIndex ->
                            if (item.isExpanded) showAllIndex.intValue = indexOffset() + index
                            // The scroll request is set before the callback runs, and only when
                            // item.isExpanded is true at the time of the tap.
                            onClickExpandOrCollapseCard(item.key, AnalyticsMarketCardType.CompactMarket, item.analyticsData, sortIndex)
                        },
                        { selections, selectionIndex, locationRank, selectedBetInfo ->
                            onClickSelection(selections, selectionIndex, item.analyticsData.withLocationRank(locationRank), selectedBetInfo)
                        },
                        navigateToPlayerScreen,
                        onClickAltLines,
                    )
                    is MatchItem -> MatchCard(
                        item,
                        showHeader,
                        { sortIndex ->
                            if (item.isExpanded) showAllIndex.intValue = indexOffset() + index
                            // Same flow as the compact card, reported with the MatchCard analytics
                            // type so the two are told apart downstream.
                            onClickExpandOrCollapseCard(item.key, AnalyticsMarketCardType.MatchCard, item.analyticsData, sortIndex)
                        },
                        {
                            // Header info comes from the item, not from the headerInfo parameter,
                            // which is shadowed inside this block.
                            val headerInfo = item.matchHeaderInfo
                            // With no header info the tap does nothing.
                            if (headerInfo != null) {
                                // The list index passed here is the local index, without
                                // indexOffset().
                                onClickMatchHeader(headerInfo.eventId, null, headerInfo.isLive, index)
                            }
                        },
                        { selections, selectionIndex, locationRank, selectedBetInfo ->
                            onClickSelection(selections, selectionIndex, item.analyticsData.withLocationRank(locationRank), selectedBetInfo)
                        },
                        onClickAltLines,
                    )
                    is PlayerItem -> PlayerCard(
                        item,
                        marketCollectionItemList.filter { it !is SpacerItem }.size > 1,
                        { sortIndex ->
                            if (item.isExpanded) showAllIndex.intValue = indexOffset() + index
                            // Player cards schedule the scroll the same way and report the
                            // PlayerCard analytics type with the card's sort index.
                            onClickExpandOrCollapseCard(item.key, AnalyticsMarketCardType.PlayerCard, item.analyticsData, sortIndex)
                        },
                        { selections, selectionIndex, locationRank, selectedBetInfo ->
                            onClickSelection(selections, selectionIndex, item.analyticsData.withLocationRank(locationRank), selectedBetInfo)
                        },
                        {
                            // Shadows the headerInfo parameter with the player item's match
                            // header.
                            val headerInfo = item.matchHeaderInfo
                            // Both callbacks below are skipped when the player has no match header
                            // info.
                            if (headerInfo != null) {
                                // Reports the tapped event the same way as the match cards do.
                                onClickMatchHeader(headerInfo.eventId, null, headerInfo.isLive, index)
                                // Runs only after a player card's header tap, not after a match
                                // card's header tap.
                                onHeaderAfterClick()
                            }
                        },
                        showHeader,
                        onClickAltLines,
                        { item.playerHeaderInfo?.let { navigateToPlayerScreen(it) } },
                    )
                    is EmptyStateItem -> PickemPlusEmptyState(
                        stringResource(R.string.pickem_empty_title),
                        stringResource(R.string.pickem_empty_subtitle),
                        EmptyStateButton(
                            stringResource(R.string.pickem_empty_button),
                            onEmptyClick,
                        ),
                    )
                    is SearchInitialItem -> SearchEmptyState()
                    is SearchEmptyItem -> FilterEmptyState()
                    is LoadingStateItem -> {
                        // The first placeholder card depends on isLoading: the primary loading
                        // card while true, the secondary one otherwise.
                        if (isLoading) PickemPlusLoadingCard()
                        else PickemPlusLoadingCardSecondary()
                        // A fixed 12dp gap separates the two placeholders, inside the 10dp spacer
                        // that precedes every item.
                        Spacer(modifier = Modifier.height(12.dp))
                        // A second secondary placeholder always follows, so a loading item shows
                        // two cards whatever the isLoading value.
                        PickemPlusLoadingCardSecondary()
                    }
                    is PromoLoadingState -> promoCardSkeleton()
                    is LeagueHeaderItem -> LeagueHeader(
                        item,
                        { onLeagueTap(item.leagueId) },
                    )
                    is SelectionTableItem -> SelectionTableMarketItem(
                        item,
                        { sortIndex ->
                            onClickExpandOrCollapseCard(item.key, AnalyticsMarketCardType.SelectionTable, item.analyticsData, sortIndex)
                        },
                        { info, _ ->
                            onClickSelection(listOf(info.eventMarketSelection), 0, item.analyticsData, SelectedBetInfo(info.decimalOdds, null, true, item.marketLine, true))
                        },
                        { (table, selection, index) ->
                            onSelectionTableToggle(SelectionNameTappedAnalyticsData(table.analyticsData.leagueName.orEmpty(), table.marketName, selection.selectionName, index + 1))
                        },
                    )
                    is ViewAllPicksItem -> ViewAllPicksCard(
                        item,
                        { onClickMatchHeader(item.eventId, null, item.isLive, index) },
                    )
                    is SuperstarSwipeEntryItem -> SuperstarSwipeEntryPoint(
                        Modifier.padding(horizontal = 16.dp),
                        { onSuperstarTap(item.leagueId) },
                        item.entry,
                    )
                    is RewardsHubCarouselItem -> RewardsHubCarousel(
                        item.rewardsHubCards,
                        onRewardsCtaClick,
                        onRewardsHubDismiss,
                        richDocumentRenderer,
                    )
                    is SpacerItem -> Spacer(modifier = Modifier.height(item.height.dp))
                }
                // Extra space after the last item
                if (index == marketCollectionItemList.lastIndex) {
                    // Sized at 60% of the list viewport's height, so the last card can scroll well
                    // up from the bottom edge instead of stopping flush with it.
                    Spacer(modifier = Modifier.fillParentMaxHeight(0.6f))
                }
            }
        }


        // Drawn after the list inside the same Box, so the fade sits on top of the scrolled
        // content.
        if (isSticky) {
            // An 8dp vertical gradient from the background colour to transparent, anchored to the
            // top centre, fades cards out as they scroll under the top edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                UnderdogTheme.colors.background,
                                Color.Transparent
                            )
                        )
                    )
                    .align(Alignment.TopCenter)
            )
        }
    }
}
