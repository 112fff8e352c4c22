/*
 * Holds the parameters for opening a market collection connection; only the query alias must be
 * non-null.
 */
package com.garvevel.sportsbook.signalr.models.marketcollection

data class GetMarketCollectionConnectionBody(
    val marketQueryAlias: String,
    val lang: String?,
    val playerId: Long?,
    val competitorId: Long?,
    val eventId: Long?,
    val leagueId: Long?,
    val sportId: Long?,
    val useLegacyHomeGuest: Boolean = false,
    val marketLineGroupingKey: String?,
    val marketTypeId: Long? = null
)
