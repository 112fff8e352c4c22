package com.garvevel.sportsbook.signalr

import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.architecture.redux.EventState
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.mappers.EventMapper
import com.garvevel.sportsbook.domain.models.Event
import com.garvevel.sportsbook.domain.models.enums.TradingStatus
import com.garvevel.sportsbook.signalr.models.scoreboards.EventBody
import com.garvevel.sportsbook.signalr.models.scoreboards.NetworkEvent
import com.garvevel.sportsbook.signalr.models.scoreboards.NetworkEventDelta
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/***
 * This class keeps a full time subscription to OnEventMessage events. It will always unsubscribe
 * from events that are no longer requested when the updateSubscriptions method is invoked.
 */
@ViewModelScoped
class EventDirector @Inject constructor(
    val eventStore: Store<EventState>,
    private val callbackService: SignalRCallbackService,
    private val logger: Logger,
    private val eventMapper: EventMapper
) {

    private val subscribedEventIds = mutableSetOf<Long>()

    /**
     * Method will connect to SignalRCallbacks
     */
    suspend fun connect() {
        logger.logWithTag(logTag, "Connecting to OnEventMessage callback")

        // collect suspends for as long as the stream stays open, so connect does not return until
        // then.
        callbackService
            .listen(NetworkEventDelta::class.java, "OnEventMessage")
            .collect { event ->
                eventStore.update { state ->
                    state.events[event.eventId]?.let { current ->
                        state.copy(events = state.events + (event.eventId to current.copy(
                            tradingStatus = event.tradingStatus?.let(TradingStatus::fromValue) ?: current.tradingStatus,
                            status = event.eventStatus?.let(Event.Status::fromString) ?: current.status,
                            scoreboard = event.scoreboard?.toScoreboard() ?: current.scoreboard,
                        )))
                    } ?: state
                }
            }
    }

    /**
     * Method disconnects from the OnEventMessage callback and forgets all subscribed events
     */
    fun disconnect() {
        logger.logWithTag(logTag, "Disconnecting from OnEventMessage callback")

        callbackService.disconnect()
        // After clearing, the next updateSubscriptions treats every requested id as new.
        subscribedEventIds.clear()
    }

    fun reset() = disconnect()

    suspend fun subscribeToEvents(eventIds: Set<Long>) = updateSubscriptions(eventIds)

    /**
     * Method goes through provided set on events and calls UnsubscribeFromEvent
     */
    private suspend fun unsubscribeFromEvents(eventIds: Set<Long>) {
        // Each launch sits in its own coroutineScope, so each UnsubscribeFromEvent finishes before
        // the next one starts.
        eventIds
            .forEach { eventId ->
                coroutineScope {
                    launch {
                        logger.logWithTag(this@EventDirector.logTag, "Sending UnsubscribeFromEvent")

                        callbackService
                            .send("UnsubscribeFromEvent", EventBody(eventId = eventId))

                        subscribedEventIds.remove(eventId)
                    }
                }
            }
    }

    /**
     * Method will subscribe to provided eventIds and then unsubscribes from the rest
     */
    suspend fun updateSubscriptions(eventIds: Set<Long>) {
        // For example, with {1, 2} subscribed and {2, 3} requested, only 3 is subscribed here and
        // 1 is unsubscribed below.
        val diff = eventIds
            .minus(subscribedEventIds)

        // The launched stream collections stay open for as long as the connection does; the body
        // goes on to the unsubscribe step at once, and coroutineScope returns only when they end.
        coroutineScope {
            // subscribing to all eventIds that were recently opened
            diff.forEach { eventId ->
                launch {
                    logger.logWithTag(this@EventDirector.logTag, "Invoking SubscribeToEvent for $eventId")

                    callbackService
                        .invokeStream(
                            NetworkEvent::class.java,
                            methodName = "SubscribeToEvent",
                            EventBody(eventId = eventId)
                        )
                        .collectLatest { networkEvent ->
                            val event = eventMapper.mapToEvent(networkEvent!!)
                            eventStore.update { it.copy(events = it.events + (event.eventId to event), hasReceivedState = true) }
                            // An id is recorded only once its first event arrives, so an id whose
                            // stream has emitted nothing is still in the next diff and is
                            // subscribed again.
                            subscribedEventIds.add(eventId)
                        }
                }
            }

            // unsubscribing from all the eventIds that were previously opened
            val eventsToUnsubscribe = subscribedEventIds
                .minus(eventIds)

            unsubscribeFromEvents(eventsToUnsubscribe)
        }
    }
}
