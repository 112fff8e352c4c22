/*
 * Holds a bonus summary: a total of available bonus cash and a list of bonuses. Each bonus may
 * nest a progress record, and amounts are kept as strings throughout.
 */
package com.garvevel.sportsbook.domain.models

import com.garvevel.sportsbook.domain.models.enums.BonusStatus
import com.garvevel.sportsbook.domain.models.enums.BonusType

data class BonusesV2(
    val totalAvailableBonusCash: String,
    val bonusList: List<Bonus>
) {
    data class Bonus(
        val type: BonusType,
        val id: String?,
        val playerId: String?,
        val campaignId: Long,
        val status: BonusStatus,
        val endDate: String?,
        val progress: Progress?,
        val name: String?,
        val contentId: String,
        val freeBetAmount: String?,
        val trigger: RewardsHubPromo.Trigger,
        val hasBets: Boolean
    ) {
        /**
         * Used, initial and percentage values are text, so any arithmetic on them needs parsing
         * first.
         */
        data class Progress(
            val used: String,
            val initial: String,
            val usedInPercents: String
        )
    }
}
