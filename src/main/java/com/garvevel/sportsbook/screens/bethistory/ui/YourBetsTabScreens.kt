/*
 * Renders the active and settled bet tabs through one shared list screen driven by a
 * BetHistoryTabViewModel. While the screen is in composition, the view model is connected to its
 * callbacks, and the dispose result from BetHistoryTabCallbacks runs when the screen leaves. The
 * UI state flow supplies the rows, the refresh flag and each card's data. Cards send their sheet
 * and share actions back to the view model, and reaching the last row asks it for the next page.
 */
package com.garvevel.sportsbook.screens.bethistory.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.bethistory.ActiveBetsViewModel
import com.garvevel.sportsbook.screens.bethistory.BetHistoryTabViewModel
import com.garvevel.sportsbook.screens.bethistory.BetHistoryUiItem
import com.garvevel.sportsbook.screens.bethistory.BottomSheetBetInfo
import com.garvevel.sportsbook.screens.bethistory.SettledBetsViewModel
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun ActiveBetsScreen(vm: ActiveBetsViewModel? = null) {
    // A non-null vm is used as given. A null vm falls back to the view model scoped to the current
    // ViewModelStoreOwner.
    BetHistoryTabScreen(vm ?: viewModel<ActiveBetsViewModel>())
}

@Composable
fun SettledBetsScreen(vm: SettledBetsViewModel? = null) {
    // Uses the same fallback as ActiveBetsScreen, for the settled tab.
    BetHistoryTabScreen(vm ?: viewModel<SettledBetsViewModel>())
}

/**
 * One tab's list: refreshed and subscribed to live updates while shown, pulled to refresh, and
 * paged when the last row comes into view.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BetHistoryTabScreen(viewModel: BetHistoryTabViewModel) {
    // The effect is keyed on viewModel, so a different view model disposes the old subscription
    // before the new one connects.
    DisposableEffect(viewModel) {
        viewModel.connectToCallbacks()
        // The effect's result comes from BetHistoryTabCallbacks applied to this scope, cast to
        // DisposableEffectResult. Its dispose runs when the screen leaves composition or the key
        // changes.
        BetHistoryTabCallbacks(viewModel, 0)(this) as androidx.compose.runtime.DisposableEffectResult
    }
    // The state is null until the flow's first emission. Until then, the refresh indicator stays
    // off and the list shows a single loading row.
    val state = viewModel.uiStateFlow.collectAsState(initial = null).value
    PullToRefreshBox(
        isRefreshing = state?.isRefreshing == true,
        onRefresh = viewModel::refresh,
        modifier = Modifier.fillMaxSize(),
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // With no state yet, one Loading item stands in, so the skeleton shows instead of an
            // empty list.
            itemsIndexed(state?.items ?: listOf(BetHistoryUiItem.Loading)) { index, item ->
                if (index == state?.items?.lastIndex) {
                    // Only the last real row reaches this, because the placeholder's index never
                    // equals a null lastIndex. The effect is keyed on the item count, so it fires
                    // once per size. For example, with 20 items row 19 triggers loadMore; once 40
                    // arrive, row 39 triggers it again.
                    LaunchedEffect(state.items.size) { viewModel.loadMore() }
                }
                Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp)) {
                    // For the reviewed sheet, each card builds a BottomSheetBetInfo from its own
                    // fields: singles join the market and selection names with a space, and
                    // parlays use the headline. The cancelled sheet opens only when the card has a
                    // non-null problemType.
                    when (item) {
                        is BetHistoryUiItem.Header -> Text(
                            text = item.title,
                            color = UnderdogTheme.colors.textPrimary,
                            style = UnderdogTheme.typography.subheading,
                        )
                        is BetHistoryUiItem.SinglesCard -> SinglesCard(
                            state = item,
                            openCancelledPickSheet = { card -> card.problemType?.let(viewModel::openCancelledBet) },
                            openReviewedPickSheet = { card ->
                                viewModel.openReviewedBet(
                                    BottomSheetBetInfo(card.selectionId, card.marketName + " " + card.selectionName, card.uiOdds.actualOdds,
                                        card.placedAt, card.status, card.amountBet.orEmpty(), card.adjustmentNote)
                                )
                            },
                            onClickShare = { viewModel.sendScreenshotCommand { ShareableSinglesCard(item, true, true, Modifier) } },
                        )
                        is BetHistoryUiItem.ParlayCard -> ParlayCard(
                            state = item,
                            openCancelledPickSheet = { card -> card.problemType?.let(viewModel::openCancelledBet) },
                            openReviewedPickSheet = { card ->
                                viewModel.openReviewedBet(
                                    BottomSheetBetInfo(card.selectionId, card.headline, card.uiOdds.actualOdds,
                                        card.placedAt, card.status, card.amountBet.orEmpty(), card.adjustmentNote)
                                )
                            },
                            onClickShare = { viewModel.sendScreenshotCommand { ShareableParlayCard(item, true, true, Modifier) } },
                        )
                        BetHistoryUiItem.Loading -> LoadingSkeleton()
                        // Tapping the empty state reruns refresh, the same call that
                        // pull-to-refresh makes.
                        BetHistoryUiItem.EmptyState -> EmptyState(viewModel::refresh)
                    }
                }
            }
        }
    }
}

@Composable
fun LoadingSkeleton() {
    BetHistoryLoadingSkeleton()
}

/**
 * No bets on this tab; a tap runs onClick.
 */
@Composable
fun EmptyState(onClick: () -> Unit) {
    // Because clickable comes before padding, the whole padded block is the touch target.
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(24.dp)) {
        Text(
            text = stringResource(R.string.empty_title_no_bets_added),
            color = UnderdogTheme.colors.textPrimary,
            style = UnderdogTheme.typography.heading,
        )
        Text(
            text = stringResource(R.string.empty_body_you_can_add_bets),
            color = UnderdogTheme.colors.textSecondary,
            style = UnderdogTheme.typography.body,
        )
    }
}
