/*
 * Moshi models of a rewards hub promotion as it arrives from the network, with generated adapters
 * for the outer class and both detail classes. Because details is declared as an interface, the
 * Moshi instance needs an adapter for NetworkPromoDetails that chooses the concrete class.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkRewardsHubPromo(
    val campaignId: Long?,
    val contentId: String?,
    val name: String?,
    val trigger: String?,
    val requiresOptIn: Boolean,
    val startsAt: String,
    val expiresAt: String?,
    val usedAt: String?,
    val type: String,
    val hasOptedIn: Boolean,
    // steps with activationProgress will have this
    val activationProgress: PromoActivationProgress?,
    // For promotion types like bonusMoney or profitBoost this will be filled
    // in with more details about the promotion
    val details: NetworkPromoDetails?,
) {
    /**
     * Marker interface with no members; the two detail classes here implement it.
     */
    interface NetworkPromoDetails

    @JsonClass(generateAdapter = true)
    data class PromoActivationProgress(
        val current: String,
        val target: String,
    )

    /**
     * Here _type is non-null, so a payload that omits it fails to decode.
     */
    @JsonClass(generateAdapter = true)
    data class BonusMoneyDetails(
        val maxAmount: String?,
        val amountSourceType: String?,
        val amountSourceValue: String?,
        val _type: String,
        val hasLiveEvent: Boolean?,
        val sportName: String?,
        val betType: String?,
        val minSelectionCount: Int?
    ) : NetworkPromoDetails

    /**
     * The last five fields match the bonus money class, while the boost and stake values arrive as
     * strings.
     */
    @JsonClass(generateAdapter = true)
    data class ProfitBoostDetails(
        val boostPercent: String?,
        val betCount: String?,
        val maxBoostAward: String?,
        val maxStakeAmount: String?,
        val _type: String,
        val hasLiveEvent: Boolean?,
        val sportName: String?,
        val betType: String?,
        val minSelectionCount: Int?
    ) : NetworkPromoDetails
}
