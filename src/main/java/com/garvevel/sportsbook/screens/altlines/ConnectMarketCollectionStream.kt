/*
 * Connects the market collection stream for the alt lines collection, using the event id and
 * grouping key read once from the wheel state. The grouping key is also passed as the stream key,
 * which is the same value uiStateFlow uses to look up markets.
 */
package com.garvevel.sportsbook.screens.altlines

import com.garvevel.sportsbook.signalr.SignalRStreamConfig
import com.garvevel.sportsbook.signalr.models.marketcollection.MarketCollectionName

internal suspend fun AltLinesViewModel.connectMarketCollectionStream() {
    val wheelState = altLinesWheelStore.mutableState.value
    val name = MarketCollectionName.AltLines;
    marketCollectionSignalRDirector.connectToMarketCollectionStream(
        streamConfig = SignalRStreamConfig.GetMarketCollectionStreamConfig(
            marketCollectionName = name,
            eventId = wheelState.eventId,
            marketLineGroupingKey = wheelState.marketLineGroupingKey
        ),
        key = wheelState.marketLineGroupingKey
    )
}
