package com.garvevel.sportsbook.signalr

import com.microsoft.signalr.HttpHubConnectionBuilder
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionState
import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.data.auth.data.SessionImpl
import io.reactivex.rxjava3.internal.operators.single.SingleDefer
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Keeps at most one SignalR hub connection in a state flow, paired with the auth state read when
 * it was built, and lets callers start, stop or restart it.
 */
@Singleton
class HubConnectionSingletonManager @Inject constructor(
    private val hubConnectionBuilder: HttpHubConnectionBuilder,
    @JvmField val session: SessionImpl,
    private val logger: Logger,
) {
    // Holds the current hub connection together with
    // the auth state that was used to create it.
    private val connectionHolder = MutableStateFlow<AuthAwareHubConnection?>(null)
    val connectionState = connectionHolder.asStateFlow()

    /**
     * Serializes startNewConnection so only one build runs at a time; stopConnection does not take
     * this lock.
     */
    private val connectionMutex = Mutex()

    /**
     * Builds and starts a connection, and returns null instead of throwing when any step fails.
     */
    private suspend fun buildHubConnection(): HubConnection? {
        try {
            logger.logWarning(logTag(), "Building SignalR Hub Connection")
            val currentHubConnection =
                hubConnectionBuilder
                    .withAccessTokenProvider(SingleDefer(AccessTokenSupplier(this)))
                    .build()

            logger.logWarning(logTag(), "Starting SignalR Hub Connection")

            // Suspends until the start completes; a failed start lands in the catch, so the caller
            // stores null.
            currentHubConnection.start().await()

            return currentHubConnection
        } catch (ex: Exception) {
            logger.logError(logTag(), "Error building SignalR Hub Connection $ex", ex)
            return null
        }
    }

    suspend fun reconnect() {
        val tag = logTag()
        logger.logWarning(tag, "Initiate HubConnection reconnect")
        // Clearing the holder first makes the null check in startNewConnection pass, so a new
        // connection is always built.
        stopConnection()
        startNewConnection()
    }

    suspend fun startNewConnection() {
        connectionMutex.withLock {
            val oldConnection = connectionHolder.value
            // A connection that is connected or still connecting is kept; a new one is built only
            // when none exists or the old one is DISCONNECTED.
            if (oldConnection == null ||
                oldConnection.hubConnection.connectionState == HubConnectionState.DISCONNECTED
            ) {
                while (true) {
                    val value = connectionHolder.value
                    val newConnection = buildHubConnection()?.let {
                        AuthAwareHubConnection(
                            it,
                            session.authStateProvider.currentAuthState(),
                        )
                    }
                    // Fails if the holder changed during the build, for example through
                    // stopConnection. The new connection is then stopped and the loop builds
                    // another one; a failed build stores null.
                    if (connectionHolder.compareAndSet(
                            value,
                            newConnection,
                        )
                    ) {
                        break
                    }
                    try {
                        newConnection?.hubConnection?.stop()?.await()
                    } catch (exception: Throwable) {
                        logger.logError(logTag(), "Failed stopping connection", exception)
                    }
                }
            }
        }
    }

    /**
     * Clears the holder first, then stops the connection captured on entry. The compare-and-set
     * loop retries if the value changed between the read and the write.
     */
    suspend fun stopConnection() {
        val oldHubConnection = connectionHolder.value
        while (true) {
            val value = connectionHolder.value
            if (connectionHolder.compareAndSet(value, null)) {
                val currentHubConnection = oldHubConnection ?: break

                try {
                    // If stop() yields no completable, the method returns without logging.
                    val completable = currentHubConnection.hubConnection.stop() ?: return
                    completable.await()
                    logger.logWarning(logTag(), "Stopping SignalR connection")
                } catch (exception: Throwable) {
                    logger.logError(logTag(), "Failed stopping connection", exception)
                }
                break
            }
        }
    }
}
