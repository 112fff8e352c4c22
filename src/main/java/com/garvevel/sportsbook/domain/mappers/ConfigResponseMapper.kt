package com.garvevel.sportsbook.domain.mappers

import com.garvevel.sportsbook.domain.models.BetConfig
import com.garvevel.sportsbook.domain.models.Config
import com.garvevel.sportsbook.remote.model.NetworkConfigResponse
import javax.inject.Inject

/**
 * Carries no state. A missing max payout falls back to the default of ApplicationState.
 */
class ConfigResponseMapper @Inject constructor() {
    fun map(response: NetworkConfigResponse): Config = response.bet.run {
        Config(BetConfig(minBetAmount, wageringEnabledAt, maxPayoutAmount ?: 250000.0))
    }
}
