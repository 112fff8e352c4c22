/*
 * Bet limits are held as doubles; wageringEnabledAt stays optional text.
 */
package com.garvevel.sportsbook.domain.models

data class BetConfig(
    val minBetAmount: Double,
    val wageringEnabledAt: String?,
    val maxPayoutAmount: Double,
)
