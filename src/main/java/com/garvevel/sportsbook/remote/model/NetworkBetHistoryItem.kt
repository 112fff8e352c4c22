/*
 * Describes one bet history record as Moshi parses it from JSON. The top-level bet holds its
 * stake, its odds, an optional payout and optional adjustments, and a list of Item legs. Each leg
 * carries its event, its translated names and an optional Entity. Generated adapters map JSON keys
 * to property names, and money amounts stay as strings.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonClass
import com.garvevel.sportsbook.signalr.models.scoreboards.NetworkEvent

/**
 * With generated adapters, a missing or null value for a non-nullable property such as betId,
 * stake or odds makes parsing fail, while nullable ones such as payout or settledAt become null.
 */
@JsonClass(generateAdapter = true)
data class NetworkBetHistoryItem(
    val betId: String,
    val boost: String?,
    val boostPercent: String?,
    val cancelReason: Int?,
    val createdAt: String,
    val settledAt: String?,
    val items: List<Item>?,
    val kind: Int,
    val payout: Payout?,
    val potentialWin: String,
    val potentialBoostedWin: String?,
    val betResult: Int?,
    val settlementVersion: Int?,
    val stake: Stake,
    val taxes: String?,
    val odds: NetworkOdds,
    val recalculatedOdds: NetworkOdds?,
    val boostedOdds: NetworkOdds?,
    val isHeld: Boolean,
    val adjustments: List<NetworkAdjustment>?,
    val netWinningAmount: String?,
) {
    @JsonClass(generateAdapter = true)
    data class Item(
        val cancelReason: Int?,
        val eventId: Long,
        val event: NetworkEvent?,
        val eventStartTime: String,
        val isResettled: Boolean,
        val marketId: String,
        val odds: NetworkOdds,
        val result: Int,
        val selectionId: String,
        val sportId: Long,
        val statIdentifier: String?,
        val translations: Translations,
        val entity: Entity?
    ) {
        /**
         * Because Entity is sealed, it has exactly the two subtypes declared here, so a when over
         * it needs no else branch.
         */
        sealed interface Entity {

            @JsonClass(generateAdapter = true)
            data class CompetitorEntity(
                val content: NetworkEvent.Content.CompetitorContent?
            ) : Entity
            @JsonClass(generateAdapter = true)
            data class PlayerEntity(
                val imageUrl: String?
            ) : Entity
        }
        /**
         * All six names are required, so a leg missing any of them fails to parse.
         */
        @JsonClass(generateAdapter = true)
        data class Translations(
            val categoryName: String,
            val competitionName: String,
            val eventName: String,
            val marketName: String,
            val selectionName: String,
            val sportName: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class NetworkAdjustment(
        val amount: String,
        val reason: String
    )
    @JsonClass(generateAdapter = true)
    data class Payout(
        val bonus: String,
        val real: String,
        val total: String,
        val adjustments:String
    )
    @JsonClass(generateAdapter = true)
    data class Stake(
        val bonus: String,
        val real: String,
        val total: String
    )
}
