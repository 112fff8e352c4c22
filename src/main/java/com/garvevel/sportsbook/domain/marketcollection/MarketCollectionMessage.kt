/*
 * Models the market collection feed as messages: an InitialMessage with a full list of markets,
 * and DeltaMessages with lists of single-market changes. Each change is an addition, an update or
 * a removal. Markets and their Selections are plain data classes that MarketCollectionMapper
 * builds from network models, so equality and copy compare and duplicate every field.
 */
package com.garvevel.sportsbook.domain.marketcollection

import com.garvevel.sportsbook.domain.models.DisplayMode
import com.garvevel.sportsbook.domain.models.Entity
import com.garvevel.sportsbook.domain.models.Odds
import com.garvevel.sportsbook.domain.models.enums.TradingStatus

sealed interface MarketCollectionMessage {

    data class InitialMessage(
        val markets: List<Market>
    ) : MarketCollectionMessage

    data class DeltaMessage(
        val deltas: List<Delta>
    ) : MarketCollectionMessage

    /**
     * Delta is a plain interface, not a sealed one, so a when expression over it needs an else
     * branch even though only these three classes are declared here.
     */
    interface Delta {

        /**
         * The market may be null, so a consumer can receive an addition that has no market
         * payload.
         */
        data class MarketAdded(
            val market: Market?
        ) : Delta

        data class MarketUpdated(
            val market: Market?
        ) : Delta

        /**
         * A removal carries no Market, only the market's nullable id and its event id.
         */
        data class MarketRemoved(
            val marketId: String?,
            val eventId: Long
        ) : Delta
    }

    data class Market(
        val marketId: String?,
        val marketTypeId: Long,
        val eventId: Long,
        val category: Category,
        val displayMode: DisplayMode,
        val sortOrder: String?,
        val name: String?,
        val nonContextualName: String?,
        val tradingStatus: TradingStatus,
        val entity: Entity?,
        val selections: List<Selection>,
        val line: String?,
        val statProgress: StatProgress?,
        val lineInfo: LineInfo?,
        val closesAt: String?
    ) {

        data class StatProgress(
            val value: String,
            val percentage: String
        )

        data class LineInfo(
            val groupKey: String,
            val hasAlternates: Boolean,
            val value: String
        )

        /**
         * Each constant's value is the exact wire string it matches, and
         * UnexpectedValueFromNetwork is the catch-all.
         */
        enum class Category(val value: String) {
            Micro("micro"),
            PlayerProp("player-prop"),
            Traditional("traditional"),
            Future("future"),
            Uncategorized("uncategorized"),
            UnexpectedValueFromNetwork("UnexpectedValueFromNetwork");

            companion object {
                fun fromValue(value: String): Category {
                    // Matching is exact and case-sensitive. For example, "player-prop" gives
                    // PlayerProp, while "Player-Prop", an empty string or any unknown text gives
                    // UnexpectedValueFromNetwork, so this lookup never throws.
                    return entries.firstOrNull { it.value == value } ?: UnexpectedValueFromNetwork
                }
            }
        }
    }

    data class Selection(
        val id: String?,
        val name: String,
        val odds: Odds,
        val tradingStatus: TradingStatus,
        val entity: Entity?
    ) {
        /**
         * True only for TradingStatus.InTrade; every other trading status gives false.
         */
        val isInTrade: Boolean
            get() = tradingStatus == TradingStatus.InTrade
    }
}
