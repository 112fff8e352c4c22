package com.garvevel.sportsbook.architecture.statemanagers

import com.garvevel.sportsbook.architecture.redux.StatsState
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.models.StatProgress
import com.garvevel.sportsbook.signalr.models.stats.NetworkStatMessage
import javax.inject.Inject

/**
 * Keeps the stat progress of the shared store up to date.
 */
class StatsStateManager @Inject constructor(private val store: Store<StatsState>) {
    // Each message updates the stats it carries; stats without an identifier are skipped.
    fun updateStats(message: NetworkStatMessage) = store.update { state ->
        state.copy(statProgressMap = state.statProgressMap + message.stats.mapNotNull { stat ->
            stat.statIdentifier?.let { id ->
                id to StatProgress(stat.statProgress.value, stat.statProgress.percentage.toFloatOrNull() ?: 0f, stat.statProgress.line)
            }
        })
    }
}
