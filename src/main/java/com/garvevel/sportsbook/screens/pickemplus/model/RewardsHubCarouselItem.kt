/*
 * Holds rewards hub cards as one collection entry, keyed "rewards-hub-carousel" unless given
 * another key.
 */
package com.garvevel.sportsbook.screens.pickemplus.model

import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCardModel

data class RewardsHubCarouselItem(
    override val key: String = "rewards-hub-carousel",
    val rewardsHubCards: List<RewardsHubCardModel>,
) : MarketCollectionItem
