/*
 * Models the two kinds of bet bonus as a sealed hierarchy, so a `when` over BetBonus can cover
 * ProfitBoost and BonusMoney exhaustively. Each subclass overrides id and forwards it to the base
 * constructor.
 */
package com.garvevel.sportsbook.domain.models

sealed class BetBonus(open val id: String) {

    data class ProfitBoost(
        override val id: String,
        val name: String,
        val contentId: String?,
        val boostPercent: Float,
        val availableBoostCount: Int,
        val maxBoostAward: String?,
        val maxStakeAmount: String?,
        val expiresAt: String?,
        val description: String?,
    ) : BetBonus(id = id)

    data class BonusMoney(
        override val id: String,
        val name: String,
        val contentId: String?,
        val campaignId: Long,
        val currentBalance: String?,
        val initialBalance: String?,
        val expiresAt: String?,
        val description: String?,
        val isActive: Boolean,
        val activationCondition: ActivationCondition?,
    ) : BetBonus(id = id) {

        /**
         * Kept as text except minAllowedOdds, which reuses the shared Odds model.
         */
        data class ActivationCondition(
            val target: String,
            val current: String,
            val minAllowedOdds: Odds,
        )
    }
}
