/*
 * Connects to a market collection stream, turns each network superset into a domain
 * MarketCollectionMessage and passes it to the message handler under a key chosen by the caller.
 * The whole connect, retry and collect sequence runs on the IO dispatcher inside one suspend call.
 * A failing connection is retried after a one-second pause; once retries run out the error is
 * logged, the key's markets are dropped from the store and the key is marked as answered.
 * Responses typed "initial" carry full market lists, "delta" responses carry per-market changes,
 * and frames of any other type are only logged.
 */
package com.garvevel.sportsbook.signalr.marketcollection

import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.architecture.redux.MarketCollectionState
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.marketcollection.MarketCollectionMapper
import com.garvevel.sportsbook.domain.marketcollection.MarketCollectionMessage
import com.garvevel.sportsbook.signalr.SignalRDirector
import com.garvevel.sportsbook.signalr.SignalRStreamConfig
import com.garvevel.sportsbook.signalr.models.marketcollection.NetworkMarketCollectionSuperset
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.withContext

/**
 * In the shown code, the store is written only when the stream fails for good; normal messages
 * reach state only through the handler.
 */
class MarketCollectionSignalRDirector @Inject constructor(
    private val signalRDirector: SignalRDirector,
    private val marketCollectionMapper: MarketCollectionMapper,
    private val marketCollectionMessageHandler: MarketCollectionMessageHandler,
    private val marketCollectionStore: Store<MarketCollectionState>
) {

    /**
     * The key names the store entry cleared on failure and is passed unchanged to the handler with
     * every message. The call suspends until the stream ends, and because the error is caught
     * below, it then returns normally and does not throw.
     */
    suspend fun connectToMarketCollectionStream(
        streamConfig: SignalRStreamConfig.GetMarketCollectionStreamConfig,
        key: String
    ) {
        withContext(Dispatchers.IO) {
            signalRDirector
                .signalRService
                .connect(
                    clazz = NetworkMarketCollectionSuperset::class.java,
                    streamConfig = streamConfig
                )
                .retryWhen { cause, attempt ->
                    if (attempt < 3) {
                        // The attempt count starts at zero, so attempts 0, 1 and 2 each reconnect,
                        // giving three retries. The fourth failure returns false and passes the
                        // error on to catch.
                        signalRDirector.logger.warn(
                            tag = logTag(signalRDirector),
                            message = "Retrying $streamConfig",
                            throwable = cause
                        )
                        // The retry predicate can suspend, so this pause delays each reconnect by
                        // one second.
                        delay(1000)
                        true
                    } else {
                        false
                    }
                }
                .catch { cause ->
                    signalRDirector.logger.warn(
                        tag = logTag(signalRDirector),
                        message = cause.toString(),
                        throwable = cause
                    )
                    // On failure, clear the markets for this key and record that a response arrived for it.
                    marketCollectionStore.updateState {
                        copy(
                            markets = markets - key,
                            receivedResponseForKey = receivedResponseForKey + key
                        )
                    }
                    // The catch block emits nothing and does not rethrow, so collection ends after
                    // this step.
                    signalRDirector.logStreamError(cause, streamConfig)
                }
                .flowOn(Dispatchers.IO)
                .collect { response ->
                    signalRDirector.logger.debug(tag = logTag(signalRDirector), message = response.toString())
                    (response as NetworkMarketCollectionSuperset)
                        .run {
                            // The value stays null for any _type other than "initial" or "delta",
                            // so such frames reach only the debug log and never the handler.
                            val message: MarketCollectionMessage? =
                                if (response._type == "initial") {
                                    // A null market list still yields an initial message, carrying
                                    // an empty list.
                                    MarketCollectionMessage.InitialMessage(
                                        markets = response.markets?.map { market ->
                                            marketCollectionMapper.toDomainMarket(market)
                                        } ?: listOf()
                                    )
                                } else if (response._type == "delta") {
                                    // A null deltas list still sends a DeltaMessage, with no
                                    // deltas in it. Unknown delta types map to null and are
                                    // removed by mapNotNull.
                                    MarketCollectionMessage.DeltaMessage(
                                        deltas = response
                                            .deltas
                                            ?.mapNotNull { delta ->
                                                when (delta._type) {
                                                    "market-added" -> {
                                                        // This delta is kept even when its market is
                                                        // missing, in which case it carries a null market.
                                                        MarketCollectionMessage.Delta.MarketAdded(
                                                            market = delta.market?.let { market ->
                                                                marketCollectionMapper.toDomainMarket(market)
                                                            }
                                                        )
                                                    }
                                                    "market-removed" -> {
                                                        // A removal with no eventId maps to null and is
                                                        // dropped; the marketId is passed through as
                                                        // received.
                                                        delta.eventId?.let { eventId ->
                                                            MarketCollectionMessage.Delta.MarketRemoved(
                                                                marketId = delta.marketId,
                                                                eventId = eventId
                                                            )
                                                        }
                                                    }
                                                    "market-updated" -> {
                                                        // As with additions, this delta is kept with a null
                                                        // market when the payload has none.
                                                        MarketCollectionMessage.Delta.MarketUpdated(
                                                            market = delta.market?.let {
                                                                marketCollectionMapper.toDomainMarket(it)
                                                            }
                                                        )
                                                    }
                                                    else -> null
                                                }
                                            } ?: listOf()
                                    )
                                } else null
                            // Handling runs inside collect, so the next frame is not processed
                            // until this call returns.
                            if (message != null) {
                                marketCollectionMessageHandler.handleMessage(
                                    marketCollectionMessage = message,
                                    marketsKey = key
                                )
                            }
                        }
                }
        }
    }
}
