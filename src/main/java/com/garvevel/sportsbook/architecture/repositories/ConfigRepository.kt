/*
 * Loads the remote configuration and returns the domain Config model, with ApiRequestExecutor
 * running the network call and producing a Result.
 */
package com.garvevel.sportsbook.architecture.repositories

import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.remote.ApiRequestExecutor
import com.garvevel.sportsbook.domain.mappers.ConfigResponseMapper
import com.garvevel.sportsbook.domain.models.BetConfig
import com.garvevel.sportsbook.domain.models.Config
import com.garvevel.sportsbook.remote.services.ConfigService
import javax.inject.Inject

class ConfigRepository @Inject constructor(
    private val configService: ConfigService,
    private val apiRequestExecutor: ApiRequestExecutor,
    private val configResponseMapper: ConfigResponseMapper
) {
    suspend fun getConfig(): Result<Config> {
        // The mapper is passed as a function reference to Result.map, so it converts the fetched
        // response into Config.
        return apiRequestExecutor.execute { configService.fetchConfig() }.map(configResponseMapper::map)
    }
}
