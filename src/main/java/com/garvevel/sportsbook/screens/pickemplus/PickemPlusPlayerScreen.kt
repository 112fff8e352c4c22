/*
 * Shows a player page as a full-screen column: a collapsing header on top and a list of market
 * cards below it. The header stacks a player header and a balance toolbar, and fades one into the
 * other as the header height changes. The data comes from playerScreenUiInfo, which supplies the
 * header info and the market items. Card, selection, alternate-line and match-header clicks go
 * straight to the caller's callbacks, while a header after-click runs
 * toolbarManager.handleAlertAction in a coroutine.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.core.ui.composables.CollapsingHeaderInfo
import com.garvevel.sportsbook.data.common.AnalyticsMarketCardType
import com.garvevel.sportsbook.screens.pickemplus.model.AnalyticsData
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.component.toolbar.UnderdogBalanceToolbar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

import kotlinx.coroutines.launch

@Composable
fun PickemPlusPlayerScreen(
    toolbarManager: ToolbarManager,
    playerScreenUiInfo: PlayerScreenUiInfo,
    navigateToMatchScreen: (eventId: Long?, sportId: String?, isLive: Boolean?, index: Int) -> Unit,
    onClickExpandOrCollapseCard: (String, AnalyticsMarketCardType, AnalyticsData, Int) -> Unit,
    onClickSelection: SelectionClickCallback,
    onClickAltLines: AltLinesClickCallback,
    onClickPlayerDropdown: () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(UnderdogTheme.colors.background)
            .fillMaxSize(),
    ) {
        // This scope is tied to the composition, so the onHeaderAfterClick lambda, which is not a
        // coroutine itself, can launch handleAlertAction. Jobs it starts are cancelled when the
        // screen leaves composition.
        val coroutineScope = rememberCoroutineScope()
        // This is the part the header gains when expanded, added on top of the collapsed height.
        val playerHeaderHeight = 104.dp
        // Collapsed height: status bar inset plus the toolbar
        val collapsingHeaderHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + 66.dp
        // Header heights run from collapsed height plus 104 dp down to the collapsed height. The
        // transition is 1 when fully expanded and reaches 0 once the height is 104 dp or the
        // collapsed height, whichever is greater, or less.
        // With a 24 dp status bar (collapsed height 90 dp), a height of 194 gives 1, 149 gives
        // 0.5, and 104 or less gives 0.
        val collapsingHeaderInfo = CollapsingHeaderInfo(
            expandedHeightDp = collapsingHeaderHeight + playerHeaderHeight,
            collapsedHeightDp = collapsingHeaderHeight,
            content = { _, currentHeight ->
                val fadeEndHeight = maxOf(playerHeaderHeight.value, collapsingHeaderHeight.value)
                val visibilityPercentage = (currentHeight.value - fadeEndHeight).coerceAtLeast(0f)
                val transitionPercentage = visibilityPercentage /
                    (collapsingHeaderHeight.value + playerHeaderHeight.value - fadeEndHeight)

                Box {
                    // The player header is drawn only when header info exists; otherwise only the
                    // toolbar shows.
                    playerScreenUiInfo.playerPageHeaderInfo?.let {
                        PlayerPageHeader(
                            playerPageHeaderInfo = it,
                            modifier = Modifier.height(collapsingHeaderHeight + playerHeaderHeight).alpha(transitionPercentage),
                            onClick = onClickPlayerDropdown,
                            startPadding = 16f,
                        )
                    }

                    // This Box is declared after the player header, so the toolbar draws over it.
                    // The padding keeps the toolbar clear of the status bar.
                    Box(
                        modifier = Modifier.statusBarsPadding(),
                    ) {

                        // Without header info, the toolbar title is empty.
                        val title = playerScreenUiInfo.playerPageHeaderInfo?.playerName ?: ""

                        // The alpha is the complement of the header's, so the toolbar is fully
                        // shown when collapsed and hidden when expanded. Its transparent container
                        // lets the player header show through during the fade.
                        UnderdogBalanceToolbar(
                            toolbarManager = toolbarManager,
                            title = title,
                            modifier = Modifier
                                .alpha(1.0f - transitionPercentage),
                            containerColor = Color.Transparent,
                        )
                    }
                }

            },
        )

        // The list gets the same expanded height and header info as the collapsing header, so its
        // header space matches the header it scrolls under.
        MarketCollectionLazyColumn(
            marketCollectionItemList = playerScreenUiInfo.marketCollectionItemList,
            onClickExpandOrCollapseCard = onClickExpandOrCollapseCard,
            onClickMatchHeader = navigateToMatchScreen,
            onClickSelection = onClickSelection,
            onClickAltLines = onClickAltLines,
            onHeaderAfterClick = {
                coroutineScope.launch {
                    // This runs on the composition-scoped coroutine scope created above.
                    toolbarManager.handleAlertAction()
                }
            },
            isLoading = false,
            navigateToPlayerScreen = {},
            headerHeight = collapsingHeaderHeight + playerHeaderHeight,
            headerInfo = collapsingHeaderInfo,
        )
    }
}
