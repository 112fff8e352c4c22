/*
 * Opens the placement-status stream through the shared SignalRDirector's service, maps each
 * network result into a BetPlacementResult and hands it to the caller's callback. Connection
 * failures are retried after a fixed pause, then logged through the director's logger and
 * logStreamError. A failure that outlasts the retries ends the call without being rethrown.
 */
package com.garvevel.sportsbook.signalr

import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.domain.mappers.BetSlipStreamMessageMapper
import com.garvevel.sportsbook.domain.models.BetPlacementResult
import com.garvevel.sportsbook.signalr.models.betslip.NetworkBetPlacementResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.withContext

class PlacementStatusSignalRDirector @Inject constructor(
    private val signalRDirector: SignalRDirector,
    private val messageMapper: BetSlipStreamMessageMapper
) {

    /**
     * Suspends on the IO dispatcher for the life of the stream, and each result is handed to the
     * callback before the next one is collected.
     */
    suspend fun connectToPlacementStatusStream(
        streamConfig: SignalRStreamConfig.GetPlacementStatusStreamConfig,
        onPlacementResultReceived: suspend (BetPlacementResult) -> Unit
    ) = withContext(Dispatchers.IO) {
        signalRDirector
            .signalRService
            .connect(
                clazz = NetworkBetPlacementResult::class.java,
                streamConfig = streamConfig,
            )
            .retryWhen { throwable, attempt ->
                val retryAttempts = 3
                val retryDelay = 1_000L

                // attempt counts from 0, so attempts 0, 1 and 2 retry and attempt 3 gives up; that
                // makes at most four connects with about three seconds of pauses.
                if (attempt < retryAttempts) {
                    signalRDirector.logger.logError(
                        signalRDirector.logTag(),
                        "Retrying $streamConfig",
                        throwable
                    )
                    delay(retryDelay)
                    true
                } else {
                    false
                }
            }
            .catch { throwable ->
                signalRDirector.logger.logError(
                    tag = signalRDirector.logTag(),
                    message = throwable.toString(),
                    exception = throwable
                )
                // The error is logged a second time, now with the stream name; catch emits nothing
                // further, so collection simply completes.
                signalRDirector.logStreamError(throwable, streamConfig)
            }
            .flowOn(Dispatchers.IO)
            .collect { response ->
                signalRDirector.logger.logWithTag(
                    signalRDirector.logTag(),
                    response.toString()
                )

                // The cast narrows each item to the class passed to connect before it is mapped.
                onPlacementResultReceived(
                    messageMapper.mapToBetPlacementResult(
                        networkBetPlacementResult = response as NetworkBetPlacementResult
                    )
                )
            }
    }
}
