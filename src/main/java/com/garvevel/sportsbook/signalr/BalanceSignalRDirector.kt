/*
 * Keeps the app's balance in step with a SignalR balance stream. connectToBalanceStream opens the
 * stream on the IO dispatcher and retries failed connections. Each incoming message is turned into
 * a Balance, which is written to the Redux store and emitted on the socket data source's value
 * flow. If the retries run out, both get an all-null Balance instead, so the store and the flow
 * stay in agreement.
 */
package com.garvevel.sportsbook.signalr

import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.architecture.datasource.BalanceSocketDataSource
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.wallet.domain.model.Balance
import com.garvevel.sportsbook.signalr.models.balance.BalanceStreamMessage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen

class BalanceSignalRDirector @Inject constructor(
    val signalRDirector: SignalRDirector,
    val store: Store<ApplicationState>,
    val balanceSocketDataSource: BalanceSocketDataSource
) {
    suspend fun connectToBalanceStream() {

        val streamConfig = SignalRStreamConfig.GetBalanceStreamConfig()

        withContext(Dispatchers.IO) {
            signalRDirector.signalRService.connect(BalanceStreamMessage::class.java, streamConfig, true)
                .retryWhen { cause, attempt ->
                    when (attempt < 3) {
                        // attempt starts at 0, so attempts 0, 1 and 2 each retry after a
                        // one-second pause; the fourth failure (attempt 3) goes on to catch.
                        true -> {
                            signalRDirector.logger.error(signalRDirector.logTag, "Retrying $streamConfig", cause)
                            delay(1000)
                            true
                        }
                        false -> false
                    }
                }
                .catch {
                    signalRDirector.logger.error(signalRDirector.logTag, it.toString(), it)

                    //reset balance to empty values
                    val balance = Balance(null, null, null, null, null, null)

                    // The store and the data source get the same cleared value, so neither keeps
                    // showing the last amount received before the failure.
                    store.updateState { copy(balance = balance) }
                    balanceSocketDataSource.valueFlow.emit(balance)

                    signalRDirector.logStreamError(cause = it, streamConfig = streamConfig)
                }
                .flowOn(Dispatchers.IO)
                .collect {
                    signalRDirector.logger.debug(signalRDirector.logTag, it.toString())
                    // Every message replaces the whole balance in state with its converted value.
                    val balance = it.toBalance()
                    store.updateState { copy(balance = balance) }
                    balanceSocketDataSource.valueFlow.emit(balance)
                }
        }
    }
}
