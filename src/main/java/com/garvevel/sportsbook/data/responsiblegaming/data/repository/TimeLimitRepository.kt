/*
 * Handles the remote time-limit calls for responsible gaming. Each method runs one
 * TimeLimitService call inside ApiRequestExecutor.execute and maps the returned Result into a
 * ResponsibleGamingState with the state mapper. Create and delete produce a period state, while
 * fetching produces a state covering all limits. The repository keeps no state between calls.
 */
package com.garvevel.sportsbook.data.responsiblegaming.data.repository

import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.remote.ApiRequestExecutor
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.mapper.CreateTimeLimitRequestMapper
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.request.CreateTimeLimitRequest
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.service.TimeLimitService
import com.garvevel.sportsbook.data.responsiblegaming.domain.mapper.ResponsibleGamingStateMapper
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.ResponsibleGamingState
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.TimeLimitInputData
import javax.inject.Inject

class TimeLimitRepository @Inject constructor(
    private val service: TimeLimitService,
    private val apiRequestExecutor: ApiRequestExecutor,
    timeLimitRequestMapper: CreateTimeLimitRequestMapper,
    private val stateMapper: ResponsibleGamingStateMapper,
) {
    suspend fun createTimeLimit(data: TimeLimitInputData): Result<ResponsibleGamingState> =
        apiRequestExecutor.execute {
            // Every create request uses the fixed "all_products" scope, and only the expiry and
            // minutes come from the caller's input.
            service.createTimeLimit(CreateTimeLimitRequest("all_products", data.expiresAt, data.minutes))
        }.map { response ->
            stateMapper.toPeriodState(response)
        }

    suspend fun deleteTimeLimit(): Result<ResponsibleGamingState> =
        apiRequestExecutor.execute {
            service.deleteTimeLimit()
        }.map {
            stateMapper.toPeriodState(it)
        }

    suspend fun getTimeLimit(): Result<ResponsibleGamingState> =
        apiRequestExecutor.execute {
            // Unlike create and delete, the fetched response goes through toAllLimitsState instead
            // of toPeriodState.
            service.getTimeLimits()
        }.map {
            stateMapper.toAllLimitsState(it)
        }
}
