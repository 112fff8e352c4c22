/*
 * Fetches the remote config and, on success, writes its bet settings into the application store.
 * The repository result is returned unchanged either way, so callers still see failures.
 */
package com.garvevel.sportsbook.architecture.statemanagers

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.repositories.ConfigRepository
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.models.BetConfig
import com.garvevel.sportsbook.domain.models.Config
import com.garvevel.sportsbook.ui.util.DateUtil
import javax.inject.Inject

class ConfigManager @Inject constructor(
    private val configRepository: ConfigRepository,
    private val applicationStateStore: Store<ApplicationState>,
    private val dateUtil: DateUtil
) {

    suspend fun fetchConfig() = configRepository.getConfig().apply {
        if (this is Result.Success) {
            val config = content
            applicationStateStore.updateState {
                // The stored Config is rebuilt from the bet section only and replaces whatever
                // config the state held.
                copy(
                    config = Config(
                        config.bet.run {
                            BetConfig(
                                // Keep the wagering start time only while it is still in the future
                                wageringEnabledAt = wageringEnabledAt?.takeIf {
                                    // A start time at or before now becomes null. Example: a
                                    // parsed time of 1000 ms with now at 1500 gives -500, which is
                                    // not above 0, so the start time is dropped.
                                    dateUtil.parseToEpochMillis(it) - dateUtil.nowMillis() > 0
                                },
                                minBetAmount = minBetAmount,
                                maxPayoutAmount = maxPayoutAmount
                            )
                        }
                    )
                )
            }
        }
    }
}
