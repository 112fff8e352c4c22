/*
 * Fetches the total bonus amount given to the signed-in user and stores it in the state manager;
 * signed-out users cause no request, and errors are only logged without changing state.
 */
package com.garvevel.sportsbook.screens.rewardshub

import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.data.common.Result
import kotlinx.coroutines.CoroutineScope

class LoadTotalBonusGivenContinuation(
    private val viewModel: RewardsHubViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!viewModel.session.authStateProvider.hasAccessToken()) return

        when (val bonusResult = viewModel.bonusRepository.getTotalBonusGiven()) {
            is Result.Success -> {
                // The content is stored as returned; the UI collector later parses it as a
                // decimal.
                viewModel.stateManager.totalBonusLoaded(totalBonusGiven = bonusResult.content)
            }

            is Result.Error -> viewModel.logger.logInfo(
                tag = scope.logTag,
                message = "Error loading total bonus given for rewards hub: ${bonusResult.error}",
            )
        }
    }
}
