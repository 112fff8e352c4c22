/*
 * Passes a rewards hub call-to-action type to the view model, with a callback that runs
 * HomeActionFunction(fragment, 4) when opt-in succeeds.
 */
package com.garvevel.sportsbook.screens.home

import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCtaType

class RewardsHubCtaHandler(val viewModel: HomeViewModel, val fragment: HomeFragment): (RewardsHubCtaType) -> Unit {
    override fun invoke(ctaType: RewardsHubCtaType) {
        val onOptInSuccess = HomeActionFunction(fragment, 4)
        viewModel.handleRewardsHubCta(ctaType) { onOptInSuccess() }
    }
}
