/*
 * Rewards hub click handlers: a CTA tap goes to the fragment's view model along with an opt-in
 * success action built from the fragment and the stored kind, and a card tap shows that card's
 * terms.
 */
package com.garvevel.sportsbook.screens.rewardshub

import androidx.compose.runtime.MutableState

class RewardsHubActions(
    private val fragment: RewardsHubFragment,
    // Selects which opt-in success callback of the fragment is used.
    private val optInSuccessKind: Int
) : (RewardsHubCtaType) -> Unit {
    override fun invoke(ctaType: RewardsHubCtaType) {
        // A new OptInSuccessAction is built on each tap.
        fragment.viewModel.handleRewardsHubCta(ctaType, onOptInSuccess = OptInSuccessAction(fragment, optInSuccessKind))
    }
}

class ShowTermsAndConditions(
    private val termsAndConditionsState: MutableState<RewardsHubTermsAndConditionsState>
) : (RewardsHubCardModel) -> Unit {
    override fun invoke(card: RewardsHubCardModel) {
        termsAndConditionsState.value = RewardsHubTermsAndConditionsState.Visible(card)
    }
}
