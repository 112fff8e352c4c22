/*
 * Models what the rewards list area shows: nothing, a loading state, or one of two card lists.
 */
package com.garvevel.sportsbook.screens.rewardshub

sealed interface RewardsHubUiContentState {
    data object Empty : RewardsHubUiContentState

    /**
     * Both content kinds expose their cards through this shared property, so code can read cards
     * without knowing which tab produced them.
     */
    sealed class Content(
        open val cards: ArrayList<RewardsHubCardModel>,
    ) : RewardsHubUiContentState {
        data class AvailableContent(
            val bonusFundsCard: BonusFundsCard?,
            override val cards: ArrayList<RewardsHubCardModel>,
        ) : Content(cards) {
            data class BonusFundsCard(
                val totalAvailableBonusCash: String,
                val bonusFundsModels: ArrayList<BonusFundsModel>,
            )
        }

        data class UsedContent(
            val totalBonusGiven: String,
            val numDays: Int = 7,
            override val cards: ArrayList<RewardsHubCardModel>,
        ) : Content(cards)
    }

    data object Loading : RewardsHubUiContentState
}
