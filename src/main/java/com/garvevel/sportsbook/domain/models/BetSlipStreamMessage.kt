/*
 * Models one bet slip update from a stream, with its type and bets. Selections, odds, count and
 * bonuses are computed once in property initializers from bets. They reflect the list as given and
 * do not change afterwards.
 */
package com.garvevel.sportsbook.domain.models

import com.garvevel.sportsbook.domain.models.enums.BetSlipType
import com.garvevel.sportsbook.domain.models.enums.TradingStatus

data class BetSlipStreamMessage(
    val betSlipId: String,
    val type: BetSlipType,
    val bets: List<Bet>,
) {

    val firstBet: Bet? = bets.firstOrNull()

    /**
     * For a parlay only the first bet's items count; otherwise every bet's items are flattened, so
     * two singles of one item each give two selections.
     */
    val selections: List<BetSlipItem> =
        if (type == BetSlipType.Parlay) {
            firstBet?.items ?: emptyList()
        } else bets.flatMap { it.items }

    // An invalid parlay has no odds to show
    val odds: Odds? = firstBet?.let {
        val betSlipItem = it.items.firstOrNull()
        when {
            type == BetSlipType.Parlay -> {
                // A parlay with several legs shows the combined bet odds. A one-item parlay falls
                // back to that item's own odds.
                when {
                    it.validationStatus.isInvalid -> null
                    it.items.size > 1 -> it.odds
                    else -> betSlipItem?.odds
                }
            }

            // A non-parlay slip shows odds only when it holds exactly one bet, so two singles give
            // null.
            bets.size == 1 -> betSlipItem?.odds
            else -> null
        }
    }

    val selectionCount = selections.size

    /**
     * Bonuses that share an id collapse into one entry, and the last one wins.
     */
    val bonusesById: Map<String, BetBonus> = bets
        .flatMap { it.items.flatMap { it.bonuses } }
        .associateBy { it.id }

    data class Bet(
        val items: List<BetSlipItem>,
        val odds: Odds,
        val tradingStatus: TradingStatus,
        val validationStatus: ValidationStatus,
    )

    data class BetSlipItem(
        val selectionId: String,
        val marketId: String,
        val eventId: Long,
        val eventName: String?,
        val marketName: String?,
        val selectionName: String?,
        val eventPhase: Int,
        val eventStartsAt: String?,
        val tradingStatus: Int,
        val odds: Odds,
        val isValid: Boolean,
        val entity: Entity?,
        val bonuses: List<BetBonus>,
        val marketLineGroupingKey: String?,
    ) {
        fun getDisplayName(): String = "${marketName.orEmpty()} - ${selectionName.orEmpty()}"

        fun toEventMarketSelection() = EventMarketSelection(
            eventId = eventId,
            marketId = marketId,
            selectionId = selectionId,
        )
    }

    sealed interface ValidationStatus {
        val isInvalid: Boolean

        data object Valid : ValidationStatus {
            override val isInvalid = false
        }

        data class Invalid(val errorMessage: String) : ValidationStatus {
            override val isInvalid = true
        }
    }
}
