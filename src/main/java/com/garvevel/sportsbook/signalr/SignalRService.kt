/*
 * Turns the manager's stream of hub connections into a typed flow of hub stream items. Every
 * emitted connection is checked first, and a new connection is requested when none exists or the
 * current one has dropped. Only connected connections pass through, and authenticated ones too
 * when the caller asks to wait. Each passing connection opens the configured stream, and the
 * previous stream's collection is cancelled in its favour.
 */
package com.garvevel.sportsbook.signalr

import com.microsoft.signalr.HubConnectionState
import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.analytics.logTag
import javax.inject.Inject
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx3.asFlow

class SignalRService @Inject constructor(private val hubConnectionManager: HubConnectionSingletonManager, private val logger: Logger) {
    /**
     * Returns a cold flow, so the connection checks and the stream subscription begin only once a
     * collector starts.
     */
    fun <T : Any> connect(clazz: Class<T>, streamConfig: SignalRStreamConfig<*>, shouldWaitForConnectedState: Boolean = false) =
        hubConnectionManager.connectionState
            .onEach { connection ->
                // Reconnect when there is no connection yet or the current one has dropped
                if (connection == null || connection.hubConnection.connectionState == HubConnectionState.DISCONNECTED) {
                    logger.logWithTag(logTag, "HubConnection state is ${connection?.hubConnection?.connectionState}, try to reconnect")
                    // The null or disconnected value is then dropped by the filters below, so a
                    // stream opens only when a later emission reports CONNECTED.
                    hubConnectionManager.startNewConnection()
                }
            }
            .filterNotNull()
            .filter { !shouldWaitForConnectedState || it.isAuthenticated }
            .filter { it.hubConnection.connectionState == HubConnectionState.CONNECTED }
            .transformLatest { hubConnectionState ->
                logger.logWithTag(this@SignalRService.logTag, "Connecting to stream: ${streamConfig.streamName} : $streamConfig")
                // When a connection body is configured, it is sent as the stream's argument;
                // otherwise the stream is opened with no arguments.
                val stream = streamConfig.connectionBody?.run {
                    hubConnectionState.hubConnection.stream(
                        clazz,
                        streamConfig.streamName,
                        this
                    )
                }
                    ?: hubConnectionState.hubConnection.stream(clazz, streamConfig.streamName)
                // The completion log fires when the hub ends the stream, when it fails, and when a
                // newer connection cancels this one.
                emitAll(stream.asFlow().onCompletion {
                    logger.logWithTag(this@SignalRService.logTag, "Disconnected from ${streamConfig.streamName} : $streamConfig")
                })
            }
}
