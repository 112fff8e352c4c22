/*
 * Wraps the wager-limit service calls for creating, deleting and fetching limits, and turns each
 * response into a ResponsibleGamingState. Each method runs its service call inside
 * apiRequestExecutor.execute, which yields a Result. It then applies a state mapper to that Result
 * through map.
 */
package com.garvevel.sportsbook.data.responsiblegaming.data.repository

import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.remote.ApiRequestExecutor
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.mapper.CreateLimitRequestMapper
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.service.WagerLimitsService
import com.garvevel.sportsbook.data.responsiblegaming.domain.mapper.ResponsibleGamingStateMapper
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitInputData
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.ResponsibleGamingState
import javax.inject.Inject

class WagerLimitsRepository @Inject constructor(
    private val wagerLimitsService: WagerLimitsService,
    private val apiRequestExecutor: ApiRequestExecutor,
    private val createLimitRequestMapper: CreateLimitRequestMapper,
    private val responsibleGamingStateMapper: ResponsibleGamingStateMapper,
) {

    /**
     * The request is built from the input inside the executed block, so building it is part of the
     * call the executor runs.
     */
    suspend fun createWagerLimit(data: LimitInputData): Result<ResponsibleGamingState> {
        return apiRequestExecutor.execute {
            val request = CreateLimitRequestMapper.toRequest(data)
            wagerLimitsService.createWagerLimit(request)
        }.map {
            // Create and delete both map with toPeriodState, while getWagerLimits maps with
            // toAllLimitsState.
            responsibleGamingStateMapper.toPeriodState(it)
        }
    }

    /**
     * The limitId is passed to the service as given, with no check for a blank value.
     */
    suspend fun deleteWagerLimit(limitId: String): Result<ResponsibleGamingState> =
        apiRequestExecutor.execute {
            wagerLimitsService.deleteWagerLimit(limitId)
        }.map {
            responsibleGamingStateMapper.toPeriodState(it)
        }

    suspend fun getWagerLimits(): Result<ResponsibleGamingState> =
        apiRequestExecutor.execute {
            wagerLimitsService.getWagerLimits()
        }.map {
            responsibleGamingStateMapper.toAllLimitsState(it)
        }
}
