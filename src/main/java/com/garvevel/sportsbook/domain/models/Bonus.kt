/*
 * Describes a player's bonus with its campaign, status and optional end date, plus initial and
 * used amounts and a stored used fraction.
 */
package com.garvevel.sportsbook.domain.models

import com.garvevel.sportsbook.domain.models.enums.BonusStatus
import com.garvevel.sportsbook.domain.models.enums.BonusType

data class Bonus(
    val contentId: String,
    val type: BonusType,
    val id: String,
    val playerId: String,
    val campaignId: String,
    val status: BonusStatus,
    val endDate: String?,
    val amountInitial: Float,
    val amountUsed: Float,
    val usedFraction: Float,
)
