/*
 * Subscribes to the leagues metadata stream and routes each message into the leagues state
 * manager: full leagues go to updateState, deltas go to updateStateDelta, and a message with
 * neither is logged. A stream failure first sets the state to an empty map, then logs the error.
 */
package com.garvevel.sportsbook.signalr

import com.garvevel.sportsbook.architecture.statemanagers.LeaguesMetaDataMessageStateManager
import com.garvevel.sportsbook.signalr.models.leagues.LeaguesMetaDataStreamMessage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LeaguesMetaSignalRDirector @Inject constructor(
    private val signalRDirector: SignalRDirector,
    private val leaguesMetaDataMessageStateManager: LeaguesMetaDataMessageStateManager,
) {
    suspend fun connectToLeaguesMetaDataStream() {
        val streamConfig = SignalRStreamConfig.GetLeaguesMetaDataConfig()
        // connectToStream runs on the IO dispatcher rather than in the caller's context.
        withContext(Dispatchers.IO) {
            signalRDirector.connectToStream<LeaguesMetaDataStreamMessage>(
                streamConfig,
                onError = { throwable ->
                    // A failed stream leaves no known leagues
                    leaguesMetaDataMessageStateManager.updateState(LinkedHashMap())
                    signalRDirector.logStreamError(throwable, streamConfig)
                },
            ) { message ->
                if (message.leagues != null) {
                    // Leagues are checked before delta, so a message carrying both is treated as a
                    // full set and its delta is ignored.
                    leaguesMetaDataMessageStateManager.updateState(message.leagues)
                } else if (message.delta != null) {
                    leaguesMetaDataMessageStateManager.updateStateDelta(message.delta)
                } else {
                    // This goes through the same error logging as a stream failure, but the state
                    // is left unchanged.
                    signalRDirector.logStreamError(
                        RuntimeException("Invalid message received: $message"),
                        streamConfig
                    )
                }
            }
        }
    }
}
