/*
 * Builds a reducer that folds one market collection message into the market collection state for a
 * single list key. The constructor used decides the mode: an initial message is stored as the
 * whole list, while a delta batch is replayed against the list already held under that key. Each
 * delta reads the list left by the previous one. Either way, invoke returns a copy of the state
 * with the key added to receivedResponseForKey.
 */
package com.garvevel.sportsbook.signalr.marketcollection

import com.garvevel.sportsbook.architecture.redux.MarketCollectionState
import com.garvevel.sportsbook.domain.marketcollection.MarketCollectionMessage

/**
 * State updater function for market collection redux store.
 * Implements the Function1<MarketCollectionState, MarketCollectionState> interface.
 */
class MarketCollectionStateUpdater : (MarketCollectionState) -> MarketCollectionState {

    private val marketListKey: String
    private val message: MarketCollectionMessage

    // Chosen by the constructor: delta messages are applied to the existing list, otherwise the initial list is stored.
    private val isDelta: Boolean

    /**
     * Constructor for delta messages.
     */
    constructor(
        message: MarketCollectionMessage,
        marketListKey: String,
        @Suppress("UNUSED_PARAMETER") handler: MarketCollectionMessageHandler
    ) {
        this.isDelta = true
        this.message = message
        this.marketListKey = marketListKey
    }

    /**
     * Constructor for initial messages.
     */
    constructor(marketListKey: String, message: MarketCollectionMessage) {
        this.isDelta = false
        this.marketListKey = marketListKey
        this.message = message
    }

    /**
     * Applies the state update.
     */
    override fun invoke(state: MarketCollectionState): MarketCollectionState {
        return if (!isDelta) {
            // An updater built with the initial constructor but holding any other message type
            // fails here with ClassCastException.
            val initialMessage = message as MarketCollectionMessage.InitialMessage
            // Null sort orders become the empty string, so they sort first. Orders compare as
            // strings, so "10" comes before "9". sortedBy is stable, so ties keep the order in
            // which they were received.
            val sortedMarkets = initialMessage.markets.sortedBy {
                it.sortOrder ?: ""
            }

            // Replaces any list already stored under this key rather than merging into it.
            state.copy(
                markets = state.markets + (marketListKey to sortedMarkets),
                receivedResponseForKey = state.receivedResponseForKey + marketListKey
            )
        } else {
            val deltaMessage = message as MarketCollectionMessage.DeltaMessage
            // The mutable copy lets each delta see the previous delta's result while the incoming
            // state's map is left untouched.
            val updatedMarkets = state.markets.toMutableMap()

            for (delta in deltaMessage.deltas) {
                // If no list is stored for the key yet, every delta is skipped, but the key is
                // still marked as received below.
                val currentList = updatedMarkets[marketListKey] ?: continue

                when (delta) {
                    is MarketCollectionMessage.Delta.MarketAdded -> {
                        // Works as an upsert: a market with the same event and market IDs is
                        // dropped before the new one is appended, so the list never holds two
                        // entries with that ID pair.
                        val market = delta.market ?: continue

                        // Remove existing market with same IDs
                        val filtered = currentList.filter {
                            it.eventId != market.eventId || it.marketId != market.marketId
                        }

                        // Add new market and sort
                        val newList = (filtered + market).sortedBy {
                            it.sortOrder ?: ""
                        }
                        updatedMarkets[marketListKey] = newList
                    }

                    is MarketCollectionMessage.Delta.MarketRemoved -> {
                        val newList = currentList.toMutableList()
                        // Removing entries keeps the existing order, so this branch needs no
                        // re-sort.
                        newList.removeIf {
                            it.eventId == delta.eventId && it.marketId == delta.marketId
                        }
                        updatedMarkets[marketListKey] = newList
                    }

                    is MarketCollectionMessage.Delta.MarketUpdated -> {
                        val market = delta.market ?: continue

                        // Update matching market
                        val newList = currentList.map {
                            if (it.eventId == market.eventId && it.marketId == market.marketId) {
                                market
                            } else {
                                it
                            }
                        }.sortedBy { it.sortOrder ?: "" }

                        updatedMarkets[marketListKey] = newList
                    }
                }
            }

            state.copy(
                markets = updatedMarkets,
                receivedResponseForKey = state.receivedResponseForKey + marketListKey
            )
        }
    }
}
