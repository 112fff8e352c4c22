/*
 * Holds one bonus as read from JSON; endDate and progress may be null or absent, while every other
 * property must be present.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BonusResponse(
    val type: Int,

    val id: String,

    val playerId: String,

    val campaignId: String,

    val status: Int,

    val endDate: String?,

    val progress: Progress?,

    val name: String,

    val contentId: String
) {
    @JsonClass(generateAdapter = true)
    data class Progress(
        val used: String,

        val initial: String,

        val usedInPercents: String
    )
}
