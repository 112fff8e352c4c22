package com.garvevel.sportsbook.signalr.marketcollection

import com.garvevel.sportsbook.data.common.Store

/**
 * Keeps the store passed in at construction; the class defines no other members.
 */
class MarketCollectionMessageHandler (val marketCollectionStore: Store)
{
}
