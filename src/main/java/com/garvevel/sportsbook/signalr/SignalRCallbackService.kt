package com.garvevel.sportsbook.signalr

import androidx.compose.runtime.internal.StabilityInferred
import com.microsoft.signalr.HubConnectionState
import com.microsoft.signalr.Subscription
import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.analytics.logTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@StabilityInferred(parameters = 0)
class SignalRCallbackService(
    private val hubConnectionSingletonManager: HubConnectionSingletonManager,
    private val logger: Logger
) {

    private var subscription: Subscription? = null

    fun <T> connect(clazz: Class<T>, target: String): Flow<T> = connectionFlow()
        .flatMapLatest { hubConnection ->
            logger.logWithTag(logTag(), "Connecting to callback: $target")

            // flatMapLatest cancels the previous inner flow when a new connection arrives; the
            // handler from the old connection is removed here before one is registered on the new
            // one.
            subscription?.unsubscribe()
            subscription = null

            callbackFlow<T> {
                subscription = hubConnection.connection.on(
                    target,
                    { trySend(it) },
                    clazz
                )
                // Keeps the flow open so hub messages keep arriving until the collector stops or a
                // newer connection replaces it.
                awaitClose { }
            }
        }
        .catch {
            // Logs the error and completes the flow without emitting, so collectors see completion
            // rather than the exception.
            logger.logError(logTag(), "Connecting to callback: $target", it)
        }
        .onEach {
            logger.logWithTag(logTag(), "Received message from callback $target: $it")
        }
        .flowOn(Dispatchers.IO)

    fun <T> invoke(clazz: Class<T>, method: String, vararg args: Any): Flow<T> =
        connectionFlow()
            .flatMapLatest {
                logger.logWithTag(logTag(), "Calling invoke: $method")
                // Waits for the hub's single result on the IO dispatcher
                val result = it.connection.invoke(clazz, method, *args)
                    .blockingGet()
                flowOf(result)
            }
            .catch {
                logger.logError(logTag(), "Error Calling invoke: $method", it)
            }.onEach {
                logger.logWithTag(logTag(), "Received message from invoke $method: $it")
            }
            .flowOn(Dispatchers.IO)

    suspend fun send(vararg args: Any) {
        connectionFlow().map {
            logger.logWithTag(logTag(), "Calling send: UnsubscribeFromEvent")
            it.connection.send("UnsubscribeFromEvent", *args)
        }.catch {
            logger.logError(logTag(), "Error Calling send: UnsubscribeFromEvent", it)
        }.collect()
    }

    fun connectionFlow() =
        hubConnectionSingletonManager.connectionState
            .onEach {
                // Null or disconnected states start a recreate, and the filters below drop that
                // emission, so callers wait for a later CONNECTED value.
                if (it == null || it.connection.connectionState == HubConnectionState.DISCONNECTED) {
                    logger.logWithTag(logTag(), "HubConnection state is ${it?.connection?.connectionState}, try to reconnect")
                    hubConnectionSingletonManager.recreate()
                }
            }
            .filterNotNull()
            .filter { true }
            .filter { it.connection.connectionState == HubConnectionState.CONNECTED }


}
