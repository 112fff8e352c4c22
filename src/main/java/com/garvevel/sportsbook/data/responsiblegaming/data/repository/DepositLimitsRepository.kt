/*
 * Exposes deposit-limit operations to the domain layer. Each call runs a DepositLimitsService
 * request through ApiRequestExecutor, then maps the result into a ResponsibleGamingState. Create
 * and delete map a single LimitResponse with toPeriodState, while the read maps the full
 * AllLimitsResponse with toAllLimitsState. The repository keeps no state of its own between calls.
 */
package com.garvevel.sportsbook.data.responsiblegaming.data.repository

import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.remote.ApiRequestExecutor
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.mapper.CreateLimitRequestMapper
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.service.DepositLimitsService
import com.garvevel.sportsbook.data.responsiblegaming.domain.mapper.ResponsibleGamingStateMapper
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitInputData
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitPeriod
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.ResponsibleGamingState
import javax.inject.Inject

class DepositLimitsRepository @Inject constructor(
    private val depositLimitsService: DepositLimitsService,
    private val apiRequestExecutor: ApiRequestExecutor,
    createLimitRequestMapper: CreateLimitRequestMapper,
    private val responsibleGamingStateMapper: ResponsibleGamingStateMapper,
) {
    suspend fun createDepositLimit(data: LimitInputData): Result<ResponsibleGamingState> {
        // The request runs inside the executor's lambda, so the executor decides how the Response
        // becomes a Result. The map step then converts only what that Result carries.
        return apiRequestExecutor.execute {
            depositLimitsService.createDepositLimit(CreateLimitRequestMapper.toRequest(data))
        }.map {
            responsibleGamingStateMapper.toPeriodState(it)
        }
    }

    suspend fun deleteDepositLimit(period: LimitPeriod): Result<ResponsibleGamingState> {
        return apiRequestExecutor.execute {
            // The enum name is lower-cased for the query, so a constant named ABC is sent as
            // period=abc.
            depositLimitsService.deleteDepositLimit(period.name.lowercase())
        }.map {
            responsibleGamingStateMapper.toPeriodState(it)
        }
    }

    suspend fun getDepositLimits(): Result<ResponsibleGamingState> {
        return apiRequestExecutor.execute {
            depositLimitsService.getDepositLimits()
        }.map {
            responsibleGamingStateMapper.toAllLimitsState(it)
        }
    }

}
