package com.garvevel.sportsbook.screens.rewardshub

import kotlinx.coroutines.CoroutineScope

class HandleRewardsHubCtaContinuation(
    private val viewModel: RewardsHubViewModel,
    private val ctaType: RewardsHubCtaType,
    private val onBonusOptInRequest: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Always passes isCarouselContext = false, so an opt-in made here is recorded in the hub store,
     * not the carousel one.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.rewardsHubCtaHelper.handleCta(
            ctaType = ctaType,
            isCarouselContext = false,
            onOptInComplete = onBonusOptInRequest,
        )
    }
}
