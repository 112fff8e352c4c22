/*
 * Wraps the two terms-and-conditions service calls in the request executor: one accepts a version
 * and one fetches the current version.
 */
package com.garvevel.sportsbook.architecture.repositories

import com.garvevel.sportsbook.data.common.remote.ApiRequestExecutor
import com.garvevel.sportsbook.remote.model.TermsAndConditionsVersion
import com.garvevel.sportsbook.remote.services.TermsAndConditionsService
import javax.inject.Inject

class TermsAndConditionsRepository @Inject constructor(
    private val apiRequestExecutor: ApiRequestExecutor,
    private val service: TermsAndConditionsService,
) {
    /**
     * The plain version string is wrapped in TermsAndConditionsVersion, and the call goes through
     * the executor's empty-response path.
     */
    suspend fun acceptNewTermsAndConditions(version: String) = apiRequestExecutor.executeWithEmptyResponse {
        service.acceptTermsVersion(termsAcceptedVersion = TermsAndConditionsVersion(version))
    }

    /**
     * The return type is whatever execute produces for the fetched version.
     */
    suspend fun getTermsAndConditionsVersionNumber() = apiRequestExecutor.execute {
        service.fetchTermsVersion()
    }
}
