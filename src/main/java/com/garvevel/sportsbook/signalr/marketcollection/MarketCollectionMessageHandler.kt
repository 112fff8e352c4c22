package com.garvevel.sportsbook.signalr.marketcollection

import com.garvevel.sportsbook.architecture.redux.MarketCollectionState
import com.garvevel.sportsbook.data.common.Store
import javax.inject.Inject

/**
 * Keeps the store passed in at construction; the class defines no other members.
 */
class MarketCollectionMessageHandler @Inject constructor(val marketCollectionStore: Store<MarketCollectionState>)
{
}
