package com.garvevel.sportsbook.screens.home

import android.widget.Toast
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCtaType

class RewardsHubCtaHandler(val viewModel: HomeViewModel, val fragment: HomeFragment): (RewardsHubCtaType) -> Unit {
    override fun invoke(ctaType: RewardsHubCtaType) {
        // A new success callback is built on every call and passed in for opt-in.
        val onOptInSuccess = { Toast.makeText(fragment.context, R.string.error_generic, Toast.LENGTH_SHORT).show() }
        viewModel.handleRewardsHubCta(ctaType, onOptInSuccess)
    }
}
