/*
 * Holds a rewards hub carousel's loading flag, three lists of content entries (signed in, signed
 * out and personal), its promos, content keyed by String and opted-in campaign ids.
 */
package com.garvevel.sportsbook.architecture.redux

import com.garvevel.sportsbook.screens.rewardshub.RewardsHubContentfulEntry

data class RewardsHubCarouselState(
  val isLoading: Boolean,
  val signedInPromos: List<RewardsHubContentfulEntry>,
  val signedOutPromos: List<RewardsHubContentfulEntry>,
  val personalPromos: List<RewardsHubContentfulEntry>,
  val rewardsHubCarouselPromos: List<Promo>,
  val contentfulContent: PromoContentfulContent,
  val optedInCampaignIds: Set<CampaignId>,
)
