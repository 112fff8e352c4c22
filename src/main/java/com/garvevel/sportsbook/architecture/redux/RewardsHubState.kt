/*
 * Declares short aliases for rewards hub types and the state of the rewards hub screen.
 */
package com.garvevel.sportsbook.architecture.redux

import com.garvevel.sportsbook.domain.models.BonusesV2
import com.garvevel.sportsbook.domain.models.RewardsHubPromo
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubContentfulEntry
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubFilter

typealias Promo = RewardsHubPromo
/**
 * Maps String keys to content entries and is the type of contentfulContent in both rewards hub
 * states.
 */
typealias PromoContentfulContent = Map<String, RewardsHubContentfulEntry>
/**
 * The alias is nullable, so a Set<CampaignId> can hold a null entry.
 */
typealias CampaignId = Long?
typealias BonusEntry = BonusesV2.Bonus

/**
 * Keeps a separate loading flag for the available and used promo lists, and stores both bonus
 * totals as String values.
 */
data class RewardsHubState(
  val isLoadingAvailablePromos: Boolean,
  val isLoadingUsedPromos: Boolean,
  val selectedFilter: RewardsHubFilter,
  val availablePromos: List<Promo>,
  val usedPromos: List<Promo>,
  val contentfulContent: PromoContentfulContent,
  val totalAvailableBonusCash: String,
  val bonuses: List<BonusEntry>,
  val totalBonusGiven: String,
  val optedInCampaignIds: Set<CampaignId>,
)
