/*
 * The three results of CTA resolution: a labelled deep link, an opt-in with its ids, or already
 * opted in.
 */
package com.garvevel.sportsbook.screens.rewardshub

sealed interface RewardsHubCtaType {
    data class DeepLink(
        val deepLinkUri: String,
        val displayText: String,
        val isInternal: Boolean,
    ) : RewardsHubCtaType

    data class OptIn(
        val id: String,
        val campaignId: Long,
    ) : RewardsHubCtaType

    data object OptedIn : RewardsHubCtaType
}
