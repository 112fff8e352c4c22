/*
 * Adapts the view model's CTA handling into a plain function value, giving it a callback that
 * dismisses the fragment.
 */
package com.garvevel.sportsbook.screens.home.promos

import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCtaType

class PromoCtaHandler(
    private val viewModel: PromoBottomSheetViewModel,
    private val fragment: PromoBottomSheetFragment
) : (RewardsHubCtaType) -> Unit {
    override fun invoke(primaryCtaType: RewardsHubCtaType) {
        viewModel.handleCta(primaryCtaType) { fragment.dismiss() }
    }
}
