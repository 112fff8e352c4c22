/*
 * Fetches config, and on success with a future wageringEnabledAt time it schedules one refetch at
 * that time in viewModelScope.
 */
package com.garvevel.sportsbook

import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.data.common.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun SportsbookActivityViewModel.fetchConfig() {
    when (val result = configManager.fetchConfig()) {
        is Result.Success -> {
            result.content.bet.wageringEnabledAt?.let { expiresAt ->
                val durationMillis = dateUtil.parseToEpochMillis(expiresAt) - dateUtil.nowMillis()
                if (durationMillis > 0) {
                    viewModelScope.launch {
                        delay(durationMillis)
                        // This result is ignored, so no further refetch is scheduled.
                        configManager.fetchConfig()
                    }
                }
            }
        }
        else -> {}
    }
}
