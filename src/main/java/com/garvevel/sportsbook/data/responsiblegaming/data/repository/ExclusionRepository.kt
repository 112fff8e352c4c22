/*
 * Sends cool-off and self-exclusion requests to two remote services, running each call through the
 * shared request executor so the outcome comes back as a Result<LimitResponse>. Both methods wrap
 * the same string in the same request type and differ only in the target service.
 */
package com.garvevel.sportsbook.data.responsiblegaming.data.repository

import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.remote.ApiRequestExecutor
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.mapper.CreateExclusionRequestMapper
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.request.CreateExclusionRequest
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.response.LimitResponse
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.service.CoolOffExclusionService
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.service.SelfExclusionService
import javax.inject.Inject

class ExclusionRepository @Inject constructor(
    private val coolOffExclusionService: CoolOffExclusionService,
    private val selfExclusionService: SelfExclusionService,
    private val apiRequestExecutor: ApiRequestExecutor,
    createExclusionRequestMapper: CreateExclusionRequestMapper
) {
    /**
     * The string goes into CreateExclusionRequest unchanged; any error-to-Result conversion
     * happens inside the executor.
     */
    suspend fun createCoolOffExclusion(exclusionData: String): Result<LimitResponse> {
        return apiRequestExecutor.execute {
            coolOffExclusionService.createCoolOffLimit(CreateExclusionRequest(exclusionData))
        }
    }

    /**
     * Both methods return the same type, so a caller can't tell which kind of exclusion a Result
     * came from.
     */
    suspend fun createSelfExclusion(exclusionData: String): Result<LimitResponse> {
        return apiRequestExecutor.execute {
            selfExclusionService.createSelfExclusion(CreateExclusionRequest(exclusionData))
        }
    }

}
