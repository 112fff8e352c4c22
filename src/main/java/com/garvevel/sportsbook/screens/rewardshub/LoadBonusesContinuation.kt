/*
 * Loads the signed-in user's bonuses: for each bonus it fetches a contentful entry with no opt-in
 * and stores any entry found, then stores the whole bonus list; an error is only logged.
 */
package com.garvevel.sportsbook.screens.rewardshub

import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.data.common.Result
import kotlinx.coroutines.CoroutineScope

class LoadBonusesContinuation(
    private val viewModel: RewardsHubViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no access token nothing is requested and the state is left unchanged.
        if (!viewModel.session.authStateProvider.hasAccessToken()) return

        when (val result = viewModel.bonusRepository.getBonuses()) {
            is Result.Success -> {
                // Entries load one at a time, so every lookup finishes before loadBonuses below
                // runs.
                result.content.bonusList.forEach { bonus ->
                    val contentfulEntry = viewModel.contentfulManager.loadContentfulEntry(
                        id = bonus.contentId,
                        isOptIn = false,
                        optInId = bonus.campaignId,
                        isOptedIn = false,
                    )
                    // A null entry is skipped, but the bonus still stays in the list passed to
                    // loadBonuses.
                    contentfulEntry?.let {
                        viewModel.stateManager.loadContentfulBonusOffer(contentfulEntry = it)
                    }
                }
                viewModel.stateManager.loadBonuses(bonuses = result.content)
            }
            is Result.Error -> viewModel.logger.logInfo(
                tag = scope.logTag,
                message = "Error loading bonuses for rewards hub: ${result.error}"
            )
        }
    }
}
