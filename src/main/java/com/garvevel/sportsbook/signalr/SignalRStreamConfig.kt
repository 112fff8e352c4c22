/*
 * Describes each server stream the app subscribes to as a pair of stream name and optional request
 * body. Each subclass builds that body from its own constructor arguments when it is created, so
 * the body can't drift from the config's fields. Because the class is sealed, a `when` over a
 * config covers every stream kind. Because the type parameter is `out`, any config can be passed
 * where a `SignalRStreamConfig<Any?>` is expected.
 */
package com.garvevel.sportsbook.signalr

import com.garvevel.sportsbook.signalr.models.BetSlipStreamParams
import com.garvevel.sportsbook.signalr.models.balance.GetBalanceConnectionBody
import com.garvevel.sportsbook.signalr.models.betslip.GetBetSlipConnectionBody
import com.garvevel.sportsbook.signalr.models.leagues.GetLeagueMetadataConnectionBody
import com.garvevel.sportsbook.signalr.models.marketcollection.GetMarketCollectionConnectionBody
import com.garvevel.sportsbook.signalr.models.marketcollection.MarketCollectionName

sealed class SignalRStreamConfig<out ConnectionBody>(
    val streamName: String,
    val connectionBody: ConnectionBody?
) {
    /**
     * Both the default language "en" and version 3 are copied into the metadata body.
     */
    data class GetLeaguesMetaDataConfig(
        val language: String = "en",
        val version: Int = 3,
    ) : SignalRStreamConfig<GetLeagueMetadataConnectionBody>(
        "GetLeaguesMetadata",
        GetLeagueMetadataConnectionBody(language, version)
    )

    /**
     * The fields are private, so callers reach them only through the body. `marketCollectionName`
     * is reduced to its `collectionName` string, and a null `lang` still sends "en". The id
     * filters that are left null stay null in the body.
     */
    data class GetMarketCollectionStreamConfig(
        private val marketCollectionName: MarketCollectionName,
        private val lang: String? = "en",
        private val playerId: Long? = null,
        private val competitorId: Long? = null,
        private val eventId: Long? = null,
        private val leagueId: Long? = null,
        private val sportId: Long? = null,
        private val marketLineGroupingKey: String? = null,
        private val marketTypeId: Long? = null
    ) : SignalRStreamConfig<GetMarketCollectionConnectionBody>(
            streamName = "GetMarketCollection",
            connectionBody = GetMarketCollectionConnectionBody(
                marketQueryAlias = marketCollectionName.collectionName,
                lang = lang ?: "en",
                playerId = playerId,
                competitorId = competitorId,
                eventId = eventId,
                leagueId = leagueId,
                sportId = sportId,
                marketLineGroupingKey = marketLineGroupingKey,
                marketTypeId = marketTypeId,
            )
        )

    /**
     * The balance body carries only the currency, which defaults to "USD".
     */
    data class GetBalanceStreamConfig(
        val currency: String = "USD"
    ) : SignalRStreamConfig<GetBalanceConnectionBody>(
        "GetBalance",
        GetBalanceConnectionBody(currency)
    )

    /**
     * No body is sent, so the `Int` type argument is never used by a value, and `language` goes
     * nowhere.
     */
    data class GetPlacementStatusStreamConfig(
        val language: String = "en"
    ) : SignalRStreamConfig<Int>(
        streamName = "GetPlacementStatus",
        connectionBody = null
    )

    /**
     * `language` is not part of the body. `betType` is sent as `kind`, next to the slip id and
     * items.
     */
    data class GetBetSlipStreamConfig(
        val betSlipStreamParams: BetSlipStreamParams,
        val language: String = "en"
    ) : SignalRStreamConfig<GetBetSlipConnectionBody>(
        streamName = "GetBetSlip",
        connectionBody = GetBetSlipConnectionBody(
            betSlipId = betSlipStreamParams.betSlipId,
            kind = betSlipStreamParams.betType,
            items = betSlipStreamParams.items
        )
    )
}
