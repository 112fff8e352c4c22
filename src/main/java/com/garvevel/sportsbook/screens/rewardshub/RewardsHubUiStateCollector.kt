/*
 * Turns each store state into a UI state for the selected filter and emits it downstream. Sign-in
 * status comes from the session, not from the state, so the same state can map differently after
 * login or logout. In each tab the loading flag is checked first, then the content rules, and
 * anything else is Empty. Cards come from the ui manager's buildCardModel, and promos it maps to
 * null are dropped.
 */
package com.garvevel.sportsbook.screens.rewardshub

import com.garvevel.sportsbook.architecture.redux.RewardsHubState
import kotlinx.coroutines.flow.FlowCollector

class RewardsHubUiStateCollector(
    val collector: FlowCollector<RewardsHubUiState>,
    val viewModel: RewardsHubViewModel,
) : FlowCollector<RewardsHubState> {
    override suspend fun emit(state: RewardsHubState) {
        val uiManager = viewModel.uiManager
        // This is read once per state, so a sign-in change alone emits nothing; it shows up with
        // the next state.
        val isAuthenticated = uiManager.session.authStateProvider.hasAccessToken()
        val content = state.contentfulContent
        val optedIn = state.optedInCampaignIds

        collector.emit(
            RewardsHubUiState(
                selectedFilter = state.selectedFilter,
                contentState = when (state.selectedFilter) {
                    RewardsHubFilter.Available -> when {
                        // Loading wins, so promos already held in state are hidden while a reload
                        // runs.
                        state.isLoadingAvailablePromos -> RewardsHubUiContentState.Loading
                        // Signed-out users still see content when promos exist, just without the
                        // bonus funds card; signed out with no promos gives Empty, while signed in
                        // with no promos gives AvailableContent with no cards.
                        state.availablePromos.isNotEmpty() || isAuthenticated -> {
                            // The card's amount is the raw total with a dollar sign in front, so
                            // 25 becomes "$25", with no currency formatting, unlike the Used tab.
                            RewardsHubUiContentState.Content.AvailableContent(
                                bonusFundsCard = if (isAuthenticated) {
                                    // Bonuses without a loaded contentful entry are skipped
                                    RewardsHubUiContentState.Content.AvailableContent.BonusFundsCard(
                                        "\$${state.totalAvailableBonusCash}",
                                        state.bonuses.mapNotNullTo(ArrayList()) { bonus ->
                                            content[bonus.contentId]?.let { entry ->
                                                BonusFundsModel(entry.title, entry.subtitle, bonus.endDate)
                                            }
                                        },
                                    )
                                } else null,
                                cards = state.availablePromos.mapNotNullTo(ArrayList()) { promo ->
                                    uiManager.buildCardModel(
                                        promo = promo,
                                        contentfulContent = content,
                                        isAvailableTab = true,
                                        optedInCampaignIds = optedIn,
                                    )
                                },
                            )
                        }

                        else -> RewardsHubUiContentState.Empty
                    }

                    RewardsHubFilter.Used -> when {
                        state.isLoadingUsedPromos -> RewardsHubUiContentState.Loading
                        // The Used tab needs sign-in; signed out it is Empty even if used promos
                        // are held in state.
                        isAuthenticated -> {
                            // A total that doesn't parse as a decimal, such as "n/a", reaches
                            // formatCurrencyOrZero as null.
                            val amount = uiManager.currencyFormatter.formatCurrencyOrZero(
                                state.totalBonusGiven.toBigDecimalOrNull()
                            )
                            RewardsHubUiContentState.Content.UsedContent(
                                totalBonusGiven = amount,
                                cards = state.usedPromos.mapNotNullTo(ArrayList()) { promo ->
                                    uiManager.buildCardModel(
                                        promo = promo,
                                        contentfulContent = content,
                                        isAvailableTab = false,
                                        optedInCampaignIds = optedIn,
                                    )
                                },
                            )
                        }

                        else -> RewardsHubUiContentState.Empty
                    }
                },
            ),
        )
    }
}
