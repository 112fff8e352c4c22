/*
 * Wraps the SignalR service in a generic connect, retry and log loop. connectToStream opens a
 * stream typed by its reified message class, retries failures after a fixed delay, reports the
 * final error to onError and passes every message to onMessage. The service and logger are public
 * so other directors can build their own streams on them, and logStreamError gives them a shared
 * error log line.
 */
package com.garvevel.sportsbook.signalr

import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.signalr.models.StreamMessage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.withContext

class SignalRDirector @Inject constructor(
    val signalRService: SignalRService,
    val logger: Logger
) {

    // Connects to the stream, retrying failed attempts before handing the error to onError.
    suspend inline fun <reified T : StreamMessage> connectToStream(
        streamConfig: SignalRStreamConfig<*>,
        retryAttempts: Int = 3,
        retryDelay: Long = 1_000L,
        crossinline onError: suspend (Throwable) -> Unit,
        crossinline onMessage: suspend (T) -> Unit
    ) = withContext(Dispatchers.IO) {
        // Reified T lets the call pass T::class.java at runtime; with the defaults, attempts 0 to
        // 2 retry and attempt 3 falls through to catch.
        signalRService
            .connect(
                clazz = T::class.java,
                streamConfig = streamConfig,
            )
            .retryWhen { throwable, attempt ->
                if (attempt < retryAttempts) {
                    logger.logError(this@SignalRDirector.logTag(), "Retrying $streamConfig", throwable)
                    delay(retryDelay)
                    true
                } else {
                    false
                }
            }
            .catch { throwable ->
                logger.logError(this@SignalRDirector.logTag(), throwable.toString(), throwable)
                // catch ends the flow after onError, so the call returns instead of throwing.
                onError(throwable)
            }
            .flowOn(Dispatchers.IO)
            .collect { message ->
                logger.logWithTag(this@SignalRDirector.logTag(), message.toString())
                onMessage(message)
            }
    }

    /**
     * Logs the failing stream's name alongside the cause.
     */
    fun logStreamError(cause: Throwable, streamConfig: SignalRStreamConfig<*>) {
        logger.logError(logTag(), "Error with stream: ${streamConfig.streamName}", cause)
    }
}
