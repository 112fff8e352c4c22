/*
 * Turns a map of event ids to selection ids into one "SubscribeToStats" stream call. Every message
 * that arrives is logged and then handed to `StatsStateManager`.
 */
package com.garvevel.sportsbook.signalr

import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.architecture.statemanagers.StatsStateManager
import com.garvevel.sportsbook.signalr.models.stats.NetworkStatMessage
import com.garvevel.sportsbook.signalr.models.stats.StatsBody
import javax.inject.Inject

class StatsDirector @Inject constructor(
    private val statsStateManager: StatsStateManager,
    val callbackService: SignalRCallbackService,
    val logger: Logger
) {

    /**
     * Each key is converted with `toLong()`, so a `Double` key such as 12.7 becomes 12. The call
     * suspends for as long as the stream keeps emitting.
     */
    suspend fun subscribeToStats(statsSubscriptions: Map<Number, List<String>>) {
        val targetMarketsList = statsSubscriptions.map { (eventId, selectionIds) ->
            StatsBody.TargetMarkets(eventId.toLong(), selectionIds)
        }

        // An empty map returns here, before anything is logged or a stream is opened.
        if (targetMarketsList.isEmpty()) return

        logger.logWithTag(
            logTag(),
            "Invoking SubscribeToStats for $targetMarketsList"
        )
        // The whole list is wrapped in one `StatsBody`, which is passed as the single hub
        // argument.
        callbackService.stream(
            NetworkStatMessage::class.java,
            "SubscribeToStats",
            arrayOf<Any>(StatsBody(targetMarketsList))
        ).collect { statMessage ->
            logger.logWithTag(logTag(), statMessage.toString())
            // Messages are applied one at a time, in the order they arrive.
            statsStateManager.updateStats(statMessage)
        }
    }
}
