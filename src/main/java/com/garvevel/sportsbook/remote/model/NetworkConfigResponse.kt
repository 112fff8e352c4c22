package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonClass

/**
 * Sportsbook configuration payload; only the `bet` group is parsed.
 */
@JsonClass(generateAdapter = true)
data class NetworkConfigResponse(
    val bet: NetworkBetConfig,
) {
    /**
     * minBetAmount is required. The two nullable fields may be absent or null and then read as
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class NetworkBetConfig(
        val minBetAmount: Double,
        /** Timestamp string from which wagering is enabled; may be null. */
        val wageringEnabledAt: String?,
        /** Per-bet max payout; may be null. */
        val maxPayoutAmount: Double?,
    )
}
