/*
 * Models one rewards-hub promotion as an immutable value, along with nested enums that pair each
 * case with its network string. The promo's optional details sit behind a sealed interface, so
 * they are either profit-boost details, bonus-money details or absent. Only BetType and Trigger
 * turn a network string back into a case. BetType yields null when nothing matches, while Trigger
 * falls back to UnexpectedValue.
 */
package com.garvevel.sportsbook.domain.models

data class RewardsHubPromo(
    val campaignId: Long?,
    val contentId: String,
    val name: String?,
    val trigger: Trigger?,
    val requiresOptIn: Boolean,
    val startsAt: String,
    val expiresAt: String?,
    val usedAt: String?,
    val type: RewardsHubPromoType,
    val hasOptedIn: Boolean,
    val activationProgress: ActivationProgress?,
    val details: PromoDetails?,
) {
    /**
     * Both values stay strings, so comparing progress numerically means parsing them first.
     */
    data class ActivationProgress(
        val current: String,
        val target: String,
    )

    enum class AmountSourceType(val networkName: String) {
        Fixed("fixed"),
        DepositPercent("deposit-percent"),
        StakePercent("stake-percent");

        companion object
    }

    enum class BetType(
        val networkName: String,
    ) {
        Single("single"),
        Parlay("parlay"),
        SameGameParlay("same-game-parlay"),
        SameGameParlayPlus("same-game-parlay-plus");

        companion object {
            /**
             * Matching is exact and case-sensitive. A null or unknown name returns null, because
             * no entry has a null networkName.
             */
            fun fromNetworkName(networkName: String?): BetType? {
                return entries.firstOrNull { it.networkName == networkName }
            }
        }
    }

    enum class RewardsHubPromoType(val networkName: String) {
        ProfitBoost("profit-boost"),
        BonusMoney("bonus-money"),
        FreeSquares("free-squares"),
        NonBonusPromotion("non-bonus-promotion");

        companion object
    }

    enum class Trigger(val networkName: String) {
        Deposit("deposit"),
        Registration("registration"),
        FirstLostBet("first-lost-bet"),
        Manual("manual"),
        OptIn("opt-in"),
        DepositAndSpend("deposit-and-spend"),
        ReferralMetConditions("referral-met-conditions"),
        UnexpectedValue(""),
        ;

        companion object {
            /**
             * Any name not held by another entry maps to UnexpectedValue, so callers always get a
             * non-null Trigger.
             */
            fun fromNetworkName(networkName: String): Trigger {
                return entries.firstOrNull { it.networkName == networkName }
                    ?: UnexpectedValue
            }
        }
    }

    /**
     * Being sealed, a when over details can cover ProfitBoostDetails and BonusMoneyDetails
     * exhaustively without an else branch.
     */
    sealed interface PromoDetails

    data class ProfitBoostDetails(
        val boostPercent: String?,
        val betCount: String?,
        val maxBoostAward: String?,
        val maxStakeAmount: String?,
        val hasLiveEvent: Boolean?,
        val sportName: String?,
        val betType: BetType?,
        val minSelectionCount: Int?,
    ) : PromoDetails

    data class BonusMoneyDetails(
        val maxAmount: String?,
        val amountSourceType: AmountSourceType?,
        val amountSourceValue: String?,
        val hasLiveEvent: Boolean?,
        val sportName: String?,
        val betType: BetType?,
        val minSelectionCount: Int?,
    ) : PromoDetails
}
