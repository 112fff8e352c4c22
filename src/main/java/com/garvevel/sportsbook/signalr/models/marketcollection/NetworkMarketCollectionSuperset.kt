/*
 * Models one stream message that carries full market snapshots and a list of deltas, plus the
 * nested values they refer to: selections with odds, events with competitors and players, and
 * per-competitor light and dark display schemes. The classes only hold values and do no processing
 * of their own.
 */
package com.garvevel.sportsbook.signalr.models.marketcollection

import com.garvevel.sportsbook.remote.model.NetworkOdds
import com.garvevel.sportsbook.signalr.models.StreamMessage

/**
 * As a StreamMessage, it keeps _type as a plain string, and markets and deltas may each be null,
 * so consumers must treat a missing list apart from an empty one.
 */
data class NetworkMarketCollectionSuperset(
    val _type: String,
    val markets: List<Market>?,
    val deltas: List<Delta>?
) : StreamMessage {

    /**
     * Only selections is a required list; entity, line, statProgress, lineInfo and closesAt are
     * all optional.
     */
    data class Market(
        val marketId: String?,
        val marketTypeId: Long,
        val eventId: Int,
        val category: String,
        val displayMode: String,
        val sortValue: String?,
        val name: String?,
        val nonContextualName: String?,
        val tradingStatus: String,
        val entity: Entity?,
        val selections: List<Selection>,
        val line: String?,
        val statProgress: StatProgress?,
        val lineInfo: LineInfo?,
        val closesAt: String?
    ) {
        data class LineInfo(val groupKey: String, val hasAlternates: Boolean, val value: String)

        data class StatProgress(val value: String, val percentage: String)
    }

    /**
     * A selection has its own tradingStatus, separate from the market's, and an id that may be
     * null.
     */
    data class Selection(
        val id: String?,
        val name: String,
        val odds: NetworkOdds,
        val tradingStatus: String,
        val entity: Entity?
    )

    data class Entity(val id: Long, val type: String)

    /**
     * Every payload field is nullable, so the type does not enforce which of event, eventId,
     * marketId or market is set for a given _type.
     */
    data class Delta(
        val _type: String,
        val event: Event?,
        val eventId: Long?,
        val marketId: String?,
        val market: Market?
    )

    data class Event(
        val sportName: String?,
        val leagueName: String?,
        val competitors: List<Competitor>,
        val eventId: Long,
        val leagueId: Long,
        val sportId: Long,
        val name: String?,
        val abbreviation: String?,
        val startsAt: String?,
        val status: String,
        val tradingStatus: String,
        val content: Content
    )

    data class Competitor(
        val id: Long,
        val name: String?,
        val shortName: String?,
        val abbreviation: String?,
        val players: List<Player>,
        val kind: String
    )

    data class Player(val id: Long, val name: String?, val imageUrl: String?)

    /**
     * Keys are Long, the same type as Competitor.id.
     */
    data class Content(val competitors: Map<Long, CompetitorContent>)

    data class CompetitorContent(
        val lightMode: CompetitorDisplayScheme?,
        val darkMode: CompetitorDisplayScheme?
    )

    data class CompetitorDisplayScheme(
        val imageUrl: String?,
        val logoUrl: String?,
        val colors: Colors?
    )

    /**
     * All three colors are optional strings.
     */
    data class Colors(val primary: String?, val secondary: String?, val tertiary: String?)
}
