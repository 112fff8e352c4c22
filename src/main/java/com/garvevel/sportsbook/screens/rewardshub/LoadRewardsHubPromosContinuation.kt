package com.garvevel.sportsbook.screens.rewardshub

import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.architecture.repositories.RewardsHubStatus
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.domain.models.RewardsHubPromo
import kotlinx.coroutines.CoroutineScope

/**
 * Shared logic for loading promos for the rewards hub (available or used).
 *
 * @param status the promo status to query
 * @param filterBy optional filter passed to the promo query
 * @param onPromosLoaded called with the list of loaded promos on success
 * @param onPromosFailed called on failure
 */
class LoadRewardsHubPromosContinuation(
    private val viewModel: RewardsHubViewModel,
    private val status: RewardsHubStatus,
    private val filterBy: Int?,
    private val onPromosLoaded: (List<RewardsHubPromo>) -> Unit,
    private val onPromosFailed: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Unlike the bonus and total loaders, this has no access-token check, so it also queries for
     * signed-out users.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (
            val promosResult = viewModel.bonusRepository.getRewardsHubPromos(
                status = status,
                count = filterBy,
            )
        ) {
            is Result.Success -> {
                // Promos that need opt-in force a fresh entry fetch. Only opted-in promos have
                // their entry saved. Each lookup finishes before the next one starts.
                promosResult.content.forEach { promo ->
                    val contentfulEntry = viewModel.contentfulManager.loadContentfulEntry(
                        id = promo.contentId,
                        isOptIn = promo.requiresOptIn,
                        optInId = promo.campaignId,
                        isOptedIn = promo.hasOptedIn,
                    )
                    contentfulEntry?.let {
                        viewModel.stateManager.loadContentfulBonusOffer(
                            contentfulEntry = it,
                        )
                    }
                }
                // Called only after all entry lookups are done. Promos whose entry came back null
                // are still included in the list.
                onPromosLoaded(promosResult.content)
            }

            is Result.Error -> {
                // Failure is reported to state first and then logged. No promo list is passed on
                // error.
                onPromosFailed()
                viewModel.logger.logInfo(
                    scope.logTag,
                    "Error loading promos for rewards hub: ${promosResult.error}",
                )
            }
        }
    }
}
