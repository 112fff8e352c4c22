/*
 * Submits a tax number to the profile API. The string is wrapped in a request body, the service
 * call runs inside the shared request executor's empty-response wrapper, and that wrapper's result
 * is returned.
 */
package com.garvevel.sportsbook.data.profile.data.repository

import com.garvevel.sportsbook.data.common.remote.ApiRequestExecutor
import com.garvevel.sportsbook.data.profile.data.remote.mapper.SubmitTaxNumberRequestMapper
import com.garvevel.sportsbook.data.profile.data.remote.model.request.SubmitTaxNumberRequest
import com.garvevel.sportsbook.data.profile.data.remote.service.ProfileService
import javax.inject.Inject

class TaxInfoRepository @Inject constructor(
    private val profileService: ProfileService,
    private val apiRequestExecutor: ApiRequestExecutor,
    submitTaxNumberRequestMapper: SubmitTaxNumberRequestMapper
) {
    /**
     * Must be called from a coroutine. The tax number is passed on as given, with no trimming or
     * format check here.
     */
    suspend fun submitTaxNumber(taxNumber: String) = apiRequestExecutor.executeWithEmptyResponse {
        profileService.submitTaxNumber(SubmitTaxNumberRequest(taxNumber))
    }
}
