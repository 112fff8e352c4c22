/*
 * Builds the sports home screen as a vertical stack. At the top is a balance toolbar with a
 * decorative promo chip icon, then a horizontally scrolling row of league pills, then a market
 * collection list. The screen keeps no state of its own: it renders the prepared lists it is given
 * and passes taps on to the caller's callbacks and handlers. League taps from the pill row and
 * from the market list both end in the same league navigation callback.
 */
package com.garvevel.sportsbook.screens.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.architecture.statemanagers.SelectedBetInfo
import com.garvevel.sportsbook.screens.home.HomeActionHandler
import com.garvevel.sportsbook.screens.home.PlayerHeaderSelectionHandler
import com.garvevel.sportsbook.screens.home.RewardsHubCtaHandler
import com.garvevel.sportsbook.screens.pickemplus.model.SelectionNameTappedAnalyticsData
import com.garvevel.sportsbook.data.common.AnalyticsMarketCardType
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.screens.pickemplus.model.AnalyticsData
import com.garvevel.sportsbook.screens.pickemplus.model.MarketCollectionItem
import com.garvevel.sportsbook.screens.pickemplus.model.PlayerHeaderInfo
import com.garvevel.sportsbook.screens.pickemplus.MainLabel
import com.garvevel.sportsbook.screens.pickemplus.MarketCollectionLazyColumn
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.CDARichDocumentRendererImpl
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.component.toolbar.UnderdogBalanceToolbar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Some callbacks are adapted before they reach the list. League taps with a null id are dropped
 * instead of forwarded. Promo clicks hand only the promo's id to openPromoSheet. onClickRewardsHub
 * is wired to the list's rewards hub dismiss event.
 */
@Composable
internal fun HomeScreen(
    toolbarManager: ToolbarManager,
    leaguePills: List<LeaguePillInfo>,
    marketCardItemAdapterItems: List<MarketCollectionItem>,
    onClickRewardsHubCTA: () -> Unit,
    onHitLeagueHeader: (leagueId: Long) -> Unit,
    onClickMarketCardItem: (String, AnalyticsMarketCardType, AnalyticsData, Int) -> Unit,
    onClickExpandOrCollapseGameModeSection: ((customGameId: String, dateGroup: Long?, marketType: String?, addToExpanded: Boolean) -> Unit)? = null,
    onHitMatchHeader: (Long?, String?, Boolean?, Int) -> Unit,
    onSelectionTapped: (List<EventMarketSelection>, Int, AnalyticsData, SelectedBetInfo) -> Unit,
    onBackTapped: () -> Unit,
    onClickRewardsHub: () -> Unit,
    onWatchTapped: () -> Unit,
    onClickedSelectName: (SelectionNameTappedAnalyticsData) -> Unit,
    onClickPlayerHeaderSelection: (playerId: Long?, playerInfo: PlayerHeaderInfo?, item: MarketCollectionItem, suspended: Boolean) -> Unit,
    openPromoSheet: HomeActionHandler,
    onClickPromoPrimaryCta: RewardsHubCtaHandler,
    onPromoCardChanged: HomeActionHandler,
    onClickAltLines: PlayerHeaderSelectionHandler,
    onClickPlayerHeader: (PlayerHeaderInfo) -> Unit,
    cdaRichDocumentRenderer: CDARichDocumentRendererImpl,
) {
    // Modifier order matters here. The background comes before the system bar insets padding, so
    // the screen colour also paints behind the status and navigation bars while the toolbar and
    // content are pushed clear of them. fillMaxSize comes last and still makes the column cover
    // the whole window.
    Column(
        modifier = Modifier
            .background(UnderdogTheme.colors.screenBackground, RectangleShape)
            .windowInsetsPadding(WindowInsets.systemBars)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Home screen toolbar

        UnderdogBalanceToolbar(
            toolbarManager = toolbarManager,
            trailingContent = {
                Image(
                    modifier = Modifier.padding(start = 4.dp),
                    painter = painterResource(R.drawable.promo_icon_home_chip),
                    contentDescription = null,
                )
            },
        )
        // League pills belt

        LeaguePillRow(
            list = leaguePills,
            navigateToLeagueScreen = onHitLeagueHeader,
        )

        // Event cards

        MarketCollectionLazyColumn(
            marketCollectionItemList = marketCardItemAdapterItems,
            onRewardsHubDismiss = onClickRewardsHub,
            onLeagueTap = { it?.let(onHitLeagueHeader) },
            onClickExpandOrCollapseCard = onClickMarketCardItem,
            onClickMatchHeader = onHitMatchHeader,
            onClickSelection = onSelectionTapped,
            onClickAltLines = onClickAltLines,
            onPromoClick = { openPromoSheet(it.id) },
            onRewardsCtaClick = onClickPromoPrimaryCta,
            onPromoCtaClick = { onPromoCardChanged(it) },
            onSelectionTableToggle = onClickedSelectName,
            navigateToPlayerScreen = onClickPlayerHeader,
            richDocumentRenderer = cdaRichDocumentRenderer,
        )
    }
}

/**
 * Renders one clickable pill per league in list order, and each tap reports that pill's leagueId
 * to navigateToLeagueScreen. An empty list shows no pills.
 */
@Composable
private fun LeaguePillRow(
    list: List<LeaguePillInfo>,
    navigateToLeagueScreen: (leagueId: Long) -> Unit,
) {
    // Content padding scrolls with the items, so the first pill starts 16dp from the leading edge
    // and the last ends 16dp from the trailing edge. spacedBy adds 4dp only between neighbours, so
    // three pills get two gaps, 8dp in total.
    LazyRow(
        contentPadding = PaddingValues(top = 8.dp, start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Each click lambda captures its own item, so a pill's label, logo and league id always
        // come from the same LeaguePillInfo entry.
        items(list) { item ->
            MainLabel(
                label = item.leagueName,
                chipLogoUrl = item.logo,
                onClick = {
                    navigateToLeagueScreen(item.leagueId)
                },
            )
        }
    }
}
