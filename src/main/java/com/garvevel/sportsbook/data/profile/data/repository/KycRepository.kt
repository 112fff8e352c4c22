/*
 * Fetches and submits the player's KYC signup data through the profile API, using one mapper for
 * outgoing requests and one for replies. Both methods follow the same path. The service call runs
 * inside ApiRequestExecutor.execute, which yields a Result. On success the KycDataResponse content
 * is mapped to KycData; on error the Result.Error is returned unchanged, so the mapper never sees
 * a failed reply. The class keeps no state of its own, so every call goes to the network.
 */
package com.garvevel.sportsbook.data.profile.data.repository

import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.remote.ApiRequestExecutor
import com.garvevel.sportsbook.data.profile.data.remote.mapper.KycDataRequestMapper
import com.garvevel.sportsbook.data.profile.data.remote.service.ProfileService
import com.garvevel.sportsbook.data.profile.domain.mapper.KycDataMapper
import com.garvevel.sportsbook.data.profile.domain.model.KycData
import com.garvevel.sportsbook.data.profile.domain.model.KycInputData
import javax.inject.Inject

/**
 * Orchestrates KYC data operations from the signup funnel.
 * This handles the initial KYC data collection during signup.
 */
class KycRepository @Inject constructor(
    private val playerProfileService: ProfileService,
    private val apiRequestExecutor: ApiRequestExecutor,
    private val kycDataRequestMapper: KycDataRequestMapper,
    private val kycDataMapper: KycDataMapper
) {
    suspend fun fetchKycData(): Result<KycData> {
        val result = apiRequestExecutor.execute { playerProfileService.getKycData() }
        return when (result) {
            is Result.Success ->
                Result.Success(kycDataMapper.toKycData(result.content))
            is Result.Error -> result
        }
    }

    suspend fun submitKycData(data: KycInputData): Result<KycData> {
        val result = apiRequestExecutor.execute {
            // The domain input is turned into a KycDataRequest inside the lambda, so the mapping
            // runs only when the executor invokes the block.
            playerProfileService.updateKycData(kycDataRequestMapper.toRequest(data))
        }
        // The error branch is returned as is; it type-checks as Result<KycData> only because the
        // error variant does not depend on the response type.
        return when (result) {
            is Result.Success ->
                Result.Success(kycDataMapper.toKycData(result.content))
            is Result.Error -> result
        }
    }
}
