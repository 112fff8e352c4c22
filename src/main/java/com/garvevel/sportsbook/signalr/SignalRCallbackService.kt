/*
 * Exposes a shared SignalR hub connection as Kotlin flows for server callbacks, one-shot
 * invocations and hub streams, and also offers a suspending send. Every operation starts from
 * connectionFlow, which watches the manager's connection state, asks for a new connection when it
 * is missing or disconnected, and passes on only connected ones. Callback, invoke and stream then
 * switch to the latest connection with flatMapLatest and run on the IO dispatcher.
 */
package com.garvevel.sportsbook.signalr

import androidx.compose.runtime.internal.StabilityInferred
import com.microsoft.signalr.HubConnectionState
import com.microsoft.signalr.Subscription
import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.analytics.logTag
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow

@StabilityInferred(parameters = 0)
class SignalRCallbackService @Inject constructor(
    private val hubConnectionSingletonManager: HubConnectionSingletonManager,
    private val logger: Logger
) {

    /**
     * Holds the handler registered by the most recent listen call so disconnect can remove it, and
     * each new handler replaces the previous one.
     */
    private var subscription: Subscription? = null

    /**
     * Returns exactly the flow that listen builds for the same class and target.
     */
    fun <T> on(clazz: Class<T>, target: String): Flow<T> = listen(clazz, target)

    fun <T> listen(clazz: Class<T>, target: String): Flow<T> = connectionFlow()
        .flatMapLatest { hubConnection ->
            logger.logWithTag(logTag(), "Connecting to callback: $target")

            // flatMapLatest cancels the previous inner flow when a new connection arrives; that
            // flow's awaitClose removes the handler from the old connection.

            callbackFlow<T> {
                // trySend is used because the hub callback cannot suspend, and a message is
                // dropped if the channel buffer is full.
                val handler = hubConnection.hubConnection.on(
                    target,
                    { trySend(it) },
                    clazz
                )
                subscription = handler
                // Keeps the inner flow open until the collector cancels or a newer connection
                // replaces it, then unregisters the handler.
                awaitClose { handler.unsubscribe() }
            }
        }
        .catch {
            // The error is only logged, so the collector sees the flow complete normally instead
            // of failing.
            logger.logError(logTag(), "Connecting to callback: $target", it)
        }
        .onEach {
            logger.logWithTag(logTag(), "Received message from callback $target: $it")
        }
        .flowOn(Dispatchers.IO)

    fun <T> invokeStream(clazz: Class<T>, methodName: String, vararg args: Any): Flow<T> =
        connectionFlow()
            .flatMapLatest {
                logger.logWithTag(logTag(), "Calling invoke: $methodName")
                // Waits for the hub's single result on the IO dispatcher
                val result = it.hubConnection.invoke(clazz, methodName, *args)
                    .blockingGet()
                // Each connected connection yields one result, so a reconnect runs the invocation
                // again.
                flowOf(result)
            }
            .catch {
                logger.logError(logTag(), "Error Calling invoke: $methodName", it)
            }.onEach {
                logger.logWithTag(logTag(), "Received message from invoke $methodName: $it")
            }
            .flowOn(Dispatchers.IO)

    // Opens a hub stream on the current connection; a new connection restarts it.
    fun <T : Any> stream(clazz: Class<T>, method: String, args: Array<Any>): Flow<T> = connectionFlow()
        .flatMapLatest { it.hubConnection.stream(clazz, method, *args).asFlow() }
        .flowOn(Dispatchers.IO)

    /**
     * Suspends until a connected connection appears, calls send on it once, and then stops
     * collecting because firstOrNull takes only the first element.
     */
    suspend fun send(method: String, vararg args: Any) {
        connectionFlow().map {
            logger.logWithTag(logTag(), "Calling send: $method")
            it.hubConnection.send(method, *args)
        }.catch {
            logger.logError(logTag(), "Error Calling send: $method", it)
        }.firstOrNull()
    }

    // Removes the callback handler; the hub connection itself stays open.
    fun disconnect() {
        subscription?.unsubscribe()
        subscription = null
    }

    fun connectionFlow() =
        hubConnectionSingletonManager.connectionState
            .onEach {
                // onEach runs before filterNotNull, so a null state still triggers
                // startNewConnection. A DISCONNECTED connection also triggers it and is then
                // dropped by the CONNECTED filter, so collectors wait for the next connected
                // emission.
                if (it == null || it.hubConnection.connectionState == HubConnectionState.DISCONNECTED) {
                    logger.logWithTag(logTag(), "HubConnection state is ${it?.hubConnection?.connectionState}, try to reconnect")
                    hubConnectionSingletonManager.startNewConnection()
                }
            }
            .filterNotNull()
            .filter { true }
            .filter { it.hubConnection.connectionState == HubConnectionState.CONNECTED }


}
