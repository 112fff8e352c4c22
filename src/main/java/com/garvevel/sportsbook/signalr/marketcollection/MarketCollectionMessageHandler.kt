package com.garvevel.sportsbook.signalr.marketcollection

import com.garvevel.sportsbook.architecture.redux.MarketCollectionState
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.marketcollection.MarketCollectionMessage
import javax.inject.Inject

/**
 * Applies market collection messages to the store passed in at construction.
 */
class MarketCollectionMessageHandler @Inject constructor(val marketCollectionStore: Store<MarketCollectionState>)
{
    // An initial message replaces the list stored under the key; a delta edits it.
    fun handleMessage(marketCollectionMessage: MarketCollectionMessage, marketsKey: String) {
        marketCollectionStore.update(
            if (marketCollectionMessage is MarketCollectionMessage.DeltaMessage) {
                MarketCollectionStateUpdater(marketCollectionMessage, marketsKey, this)
            } else {
                MarketCollectionStateUpdater(marketsKey, marketCollectionMessage)
            }
        )
    }
}
