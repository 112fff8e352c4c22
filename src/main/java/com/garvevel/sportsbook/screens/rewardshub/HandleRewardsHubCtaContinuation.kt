package com.garvevel.sportsbook.screens.rewardshub

import kotlinx.coroutines.CoroutineScope

class HandleRewardsHubCtaContinuation(
    private val receiver: RewardsHubViewModel,
    private val ctaType: RewardsHubCtaType,
    private val onBonusOptInRequest: () -> Unit,
) : suspend CoroutineScope.() -> Unit {
    /**
     * Always passes shouldDismissModal = false, so this path never asks the helper to dismiss a
     * modal.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        receiver.rewardsHubCtaHelper.handleCta(
            ctaType = ctaType,
            shouldDismissModal = false,
            onBonusOptInRequest = onBonusOptInRequest,
        )
    }
}
