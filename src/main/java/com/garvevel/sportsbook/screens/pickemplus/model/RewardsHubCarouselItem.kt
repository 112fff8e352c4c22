package com.garvevel.sportsbook.screens.pickemplus.model

/**
 * Fixed default key; mutating rewardsHubCards after creation changes equality.
 */
data class RewardsHubCarouselItem(
    override val key: String = "rewards-hub-carousel",
    val rewardsHubCards: ArrayList<RewardsHubCardInfo>,
) : MarketCollectionItem
