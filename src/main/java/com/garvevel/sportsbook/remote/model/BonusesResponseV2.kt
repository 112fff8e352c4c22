/*
 * Models a bonuses response for Moshi with a required total bonus cash string and an optional list
 * of bonuses, each of which may carry an optional progress record.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BonusesResponseV2(
    val totalAvailableBonusCash: String,
    val bonuses: List<Bonus>?
) {
    @JsonClass(generateAdapter = true)
    data class Bonus(
        val type: Int,
        val id: String?,
        val playerId: String?,
        val campaignId: Long,
        val status: Int,
        val endDate: String?,
        val progress: Progress?,
        val name: String?,
        val contentId: String?,
        val freeBetAmount: String?,
        val trigger: String,
        val hasBets: Boolean
    )

    /**
     * Progress amounts, including the percentage, are kept as strings, so callers must parse them
     * for arithmetic.
     */
    @JsonClass(generateAdapter = true)
    data class Progress(
        val used: String,
        val initial: String,
        val usedInPercents: String
    )
}
