package com.garvevel.sportsbook.architecture.redux

/**
 * Each promo list is kept separately; opted-in campaign ids form a set, so no duplicates.
 */
data class RewardsHubCarouselState(
  val isLoading: Boolean,
  val signedInPromos: List<Promo>,
  val signedOutPromos: List<Promo>,
  val personalPromos: List<Promo>,
  val rewardsHubCarouselPromos: List<Promo>,
  val contentfulContent: PromoContentfulContent,
  val optedInCampaignIds: Set<CampaignId>,
)
