/*
 * Keeps a SignalR bet slip stream matched to the bet slip store's contents and turns each streamed
 * message into bet slip state updates. connectToBetSlipStream watches the traditional items
 * together with the bet slip type. On each distinct change it cancels the running stream job and,
 * for a non-empty slip, opens a new stream. Every incoming message is handled on
 * Dispatchers.Default by handleIncomingBetSlipStreamMessage, which compares it with the last
 * stored message and stores the new message last, so that the next message has a baseline.
 * streamJob is the only mutable state the two paths share.
 */
package com.garvevel.sportsbook.screens.betslip

import android.provider.Settings
import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.architecture.statemanagers.BetSlipStateManager
import com.garvevel.sportsbook.core.DeviceIdFactory
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.models.BetSlipStreamMessage
import com.garvevel.sportsbook.signalr.BetSlipSignalRDirector
import com.garvevel.sportsbook.signalr.SignalRStreamConfig
import com.garvevel.sportsbook.signalr.models.BetSlipStreamParams
import com.garvevel.sportsbook.signalr.models.SignalRBetSlipConfigItem
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
internal class BetSlipStreamManager @Inject constructor(
    private val betSlipSignalRDirector: BetSlipSignalRDirector,
    private val betSlipStateManager: BetSlipStateManager,
    private val betSlipStore: Store<BetSlipState>,
    private val deviceIdFactory: DeviceIdFactory
) {
    /**
     * Holds the stream coroutine for the current slip contents. It is cancelled on every distinct
     * change, including when the slip becomes empty, and is replaced only when the slip is
     * non-empty.
     */
    private var streamJob: Job? = null

    /**
     * The store collection never completes by itself, so this call stays suspended while the
     * stream should live. Cancelling the caller tears down both the collector and any stream job.
     */
    suspend fun connectToBetSlipStream() = coroutineScope {
        launch {
            // Cancellation runs before the empty filter, so clearing the slip closes the old
            // stream without opening a new one. For example, items [A] followed by [] cancels A's
            // stream, and the [] pair is then filtered out.
            betSlipStore.state.map { state -> state.traditionalBetSlip.items to state.betSlipType }
                .distinctUntilChanged()
                .onEach { streamJob?.cancel() }
                .filterNot { pair -> pair.first.isEmpty() }
                .collectLatest { pair ->
                    val (betSlipItems, betSlipType) = pair

                    if (betSlipItems.isEmpty()) {
                        return@collectLatest
                    }

                    streamJob =
                        launch {
                            val configItems =
                                betSlipItems.map { betSlipItem ->
                                    SignalRBetSlipConfigItem(
                                        selectionId = betSlipItem.eventMarketSelection.selectionId,
                                        marketId = betSlipItem.eventMarketSelection.marketId,
                                        eventId = betSlipItem.eventMarketSelection.eventId,
                                        preferBestLine = betSlipItem.preferBestLine
                                    )
                                }

                            // The secure Android id is read again on each reconnect and sent
                            // together with the slip type's backend int and one config item per
                            // slip item.
                            val androidId = Settings.Secure.getString(deviceIdFactory.context.contentResolver, Settings.Secure.ANDROID_ID)
                            val streamParams = BetSlipStreamParams(androidId, betSlipType.backendInt, configItems)
                            val config = SignalRStreamConfig.GetBetSlipStreamConfig(streamParams)

                            betSlipSignalRDirector.connectToBetSlipStream(config) { incomingMessage ->
                                withContext(Dispatchers.Default) {
                                    handleIncomingBetSlipStreamMessage(incomingMessage)
                                }
                            }
                        }
                }
        }
    }

    /**
     * Order matters here. The connection key is updated first, comparisons use the stored previous
     * message, and the incoming message is saved only at the end.
     */
    private suspend fun handleIncomingBetSlipStreamMessage(incomingMessage: BetSlipStreamMessage) {
        betSlipStateManager.updateConnectionKey(incomingMessage)

        // This value must be read before updateBetSlipStreamMessage runs. Storing the message
        // earlier would make every comparison see identical odds.
        val previousMessage = betSlipStore.state.value.betSlipStreamMessage
        val previousSelections = previousMessage?.selections
        val incomingSelections = incomingMessage.selections

        val oddsInfo =
            incomingSelections.mapNotNull { incomingSelection ->
                val direction = BetSlipUiState.OddsChangeDirection.None
                val pairedIncomingOdds = incomingSelection.odds.decimalValue
                val incomingEventMarketSelection = incomingSelection.toEventMarketSelection()
                val previousSelection =
                    previousSelections?.firstOrNull { previousSelection ->
                        previousSelection.toEventMarketSelection() == incomingEventMarketSelection
                    }
                // A selection missing from the previous message falls back to its own odds and is
                // dropped as unchanged. For example, previous 2.10 and incoming 2.25 give Up,
                // while incoming 1.90 gives Down.
                val pairedPreviousOdds = previousSelection?.odds?.decimalValue ?: pairedIncomingOdds

                if (pairedPreviousOdds == pairedIncomingOdds) {
                    return@mapNotNull null
                }

                val difference = pairedIncomingOdds - pairedPreviousOdds

                when {
                    difference < 0.0 ->
                        BetSlipUiState.OddsChangeDirection.Down

                    difference > 0.0 -> BetSlipUiState.OddsChangeDirection.Up

                    else -> direction
                }.let { updatedDirection -> incomingEventMarketSelection to updatedDirection }
            }
                .associate { it }
                .takeIf { it.isNotEmpty() }

        // Only called when at least one selection's odds moved. If two selections map to the same
        // key, associate keeps the last one.
        oddsInfo?.let {
            betSlipStateManager.updateOddsChangeDirections(oddsInfo)
        }

        // Map each grouping key whose market changed to its new market id and previous market name
        val marketIdsToUpdate =
            incomingSelections.mapNotNull { incomingSelection ->
                incomingSelection.marketLineGroupingKey?.let { groupingKey ->
                    val previousSelection =
                        previousSelections?.firstOrNull { previousSelectionToCompare ->
                            previousSelectionToCompare.marketLineGroupingKey ==
                                incomingSelection.marketLineGroupingKey
                        } ?: return@mapNotNull null

                    // Selections with no grouping key, no previous match by key, or an unchanged
                    // market id are skipped.
                    if (previousSelection.marketId == incomingSelection.marketId) {
                        return@mapNotNull null
                    }

                    // The name comes from the previous selection, or is empty if it had none.
                    // toMap keeps the last entry for a repeated key.
                    groupingKey to
                        MarketIdAndName(
                            incomingSelection.marketId,
                            previousSelection.marketName ?: ""
                        )
                }
            }.toMap()

        marketIdsToUpdate.takeIf { it.isNotEmpty() }?.let { marketIdChanges ->
            betSlipStateManager.updateMarketNameChanges(marketIdChanges)
        }

        // Missing message-level odds count as 0.0. With no previous message, the previous value
        // falls back to the incoming one, so the difference is 0 and the result is None.
        val pairedIncomingOdds = incomingMessage.odds?.decimalValue ?: 0.0
        val pairedPreviousOdds = previousMessage?.odds?.decimalValue ?: pairedIncomingOdds
        val currentOddsChangeDirections = betSlipStore.state.value.oddsChangeDirections

        val currentOddsStringDirection =
            when {
                // Whenever the stored per-selection direction map is empty, the overall direction
                // is None even if the total odds moved. For example, 3.5 to 4.0 gives Up only when
                // that map is non-empty.
                currentOddsChangeDirections.isEmpty() -> BetSlipUiState.OddsChangeDirection.None
                else -> {
                    val difference = pairedIncomingOdds - pairedPreviousOdds

                    when {
                        difference < 0.0 ->
                            BetSlipUiState.OddsChangeDirection.Down

                        difference > 0.0 -> BetSlipUiState.OddsChangeDirection.Up

                        else -> BetSlipUiState.OddsChangeDirection.None
                    }
                }
            }

        betSlipStateManager.updateOddsStringDirection(currentOddsStringDirection)

        // Saved last so that it becomes the previous message for the next comparison.
        betSlipStateManager.updateBetSlipStreamMessage(incomingMessage)
    }
}
