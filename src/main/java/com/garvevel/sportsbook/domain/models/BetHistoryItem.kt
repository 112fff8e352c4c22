/*
 * Describes one bet for history display. BetHistoryItem holds its stake and payout figures, each
 * split into bonus, real and total parts, alongside odds and optional boosted odds. It also
 * carries a list of Item entries, each naming its event, market and selection and carrying an
 * Image. Of these types, only Adjustment is Parcelable, so only adjustment lists can travel in
 * Android bundles or intents.
 */
package com.garvevel.sportsbook.domain.models

import android.os.Parcelable
import com.garvevel.sportsbook.core.utils.ImageSource
import kotlinx.parcelize.Parcelize

data class BetHistoryItem(
    val betId: String,
    val boost: Double,
    val cancelReason: Int?,
    val createdAt: String,
    val settledAt: String?,
    val createdAtDisplay: String,
    val settledAtDisplay: String?,
    val items: List<Item>,
    val kind: Int,
    val potentialWin: Double,
    val betResult: BetResult?,
    val settlementVersion: Int?,
    val bonusStake: Double,
    val realStake: Double,
    val totalStake: Double,
    val bonusPayout: Double,
    val realPayout: Double,
    val totalPayout: Double,
    val totalAdjustments: Double,
    val taxes: Double?,
    val odds: Odds,
    val boostedOdds: Odds?,
    val isHeld: Boolean,
    val adjustmentList: ArrayList<Adjustment>?,
    val netWinningAmount: Double,
) {
    data class Item(
        val cancelReason: Int?,
        val eventId: Long,
        val event: Event?,
        val eventStartTime: String,
        val isResettled: Boolean,
        val marketId: String,
        val odds: Odds,
        val result: SettlementResult?,
        val selectionId: String,
        val sportId: Long,
        val categoryName: String,
        val competitionName: String,
        val eventName: String,
        val marketName: String,
        val selectionName: String,
        val sportName: String,
        val statIdentifier: String?,
        val image: Image,
    ) {
        data class Image(
            val imageSource: ImageSource,
            val type: Entity.Type,
        )
    }

    @Parcelize
    data class Adjustment(
        val amount: Double,
        val formattedAmount: String,
        val reason: String,
    ) : Parcelable
}
