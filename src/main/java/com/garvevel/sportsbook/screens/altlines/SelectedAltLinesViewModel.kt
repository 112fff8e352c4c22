/*
 * Keeps the user's selected alt lines in sync with live market data. onResume starts two
 * collectors under one shared job. The first watches the selected lines: it opens a market
 * collection stream for each line's grouping key, or clears the market store when nothing is
 * selected. The second joins the selections with the market store and writes each matched market
 * back into the selection state. Calling onResume again cancels the previous job before
 * relaunching, so the collectors are never duplicated.
 */
package com.garvevel.sportsbook.screens.altlines

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garvevel.sportsbook.architecture.redux.MarketCollectionState
import com.garvevel.sportsbook.core.featureflags.FeatureFlagManager
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.marketcollection.MarketCollectionMessage
import com.garvevel.sportsbook.signalr.SignalRStreamConfig
import com.garvevel.sportsbook.signalr.marketcollection.MarketCollectionSignalRDirector
import com.garvevel.sportsbook.signalr.models.marketcollection.MarketCollectionName

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@HiltViewModel
class SelectedAltLinesViewModel @Inject constructor(
    featureFlagManager: FeatureFlagManager,
    private val marketCollectionSignalRDirector: MarketCollectionSignalRDirector,
    private val marketCollectionStore: Store<MarketCollectionState>,
    private val selectedAltLinesStore: Store<SelectedAltLinesState>
) : ViewModel() {
    /**
     * Parent of every coroutine launched in onResume, so one cancel stops the collectors and the
     * stream connections together.
     */
    private var job = Job()

    /**
     * A cancelled Job cannot parent new work, because children launched under it start already
     * cancelled, so it is replaced once cancelled.
     */
    private fun getOrCreateJob(): CompletableJob {
        if (job.isCancelled)
            job = Job()
        return job
    }

    fun clearSelections() = selectedAltLinesStore.update { it.copy(selectedAltLineMap = emptyMap()) }

    fun onResume() {
        // Cancelling here and then calling getOrCreateJob gives each resume a fresh job, with no
        // leftover collectors.
        job.cancel()
        viewModelScope.launch(getOrCreateJob()) {
            selectedAltLinesStore.state
                .map { it.selectedAltLineMap.values }
                .distinctUntilChanged()
                .collect {
                    // With no selections, the market map is cleared so that markets from earlier
                    // selections do not stay.
                    if (it.isEmpty()) {
                        marketCollectionStore.update { state ->
                            state.copy(markets = emptyMap())
                        }
                    } else {
                        it.forEach {
                            // Each connection gets its own child coroutine under the shared job,
                            // so connections run concurrently and stop on the next cancel.
                            viewModelScope.launch(getOrCreateJob()) {
                                marketCollectionSignalRDirector.connectToMarketCollectionStream(
                                    SignalRStreamConfig.GetMarketCollectionStreamConfig(
                                        marketCollectionName = MarketCollectionName.AltLines,
                                        eventId = null,
                                        marketLineGroupingKey = it.marketLineGroupingKey,
                                    ),
                                    key = it.marketLineGroupingKey
                                )
                            }
                        }
                    }
                }
        }

        viewModelScope.launch(getOrCreateJob()) {
            selectedAltLinesStore.state.map { it.selectedAltLineMap }
                .distinctUntilChanged()
                .combine(marketCollectionStore.state) { map, state ->
                    // Resolve each selected line to the market carrying the same line
                    map.mapNotNull {
                        val selected =
                            state.markets[it.key]?.firstOrNull { li -> li.line == it.value.line }
                        if (selected != null) {
                            Pair(it.key, selected)
                        } else {
                            null
                        }
                    }.toMap()
                }.collect {
                    // This replaces the whole markets map, so selections without a matching market
                    // disappear from it.
                    selectedAltLinesStore.update { state -> state.copy(markets = it) }
                }
        }
    }
}
