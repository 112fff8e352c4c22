/*
 * Reads and accepts the terms and conditions version on one endpoint. The GET returns a version,
 * and the PUT sends the accepted version back in its body.
 */
package com.garvevel.sportsbook.remote.services

import com.garvevel.sportsbook.remote.model.TermsAndConditionsVersion
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface TermsAndConditionsService {
    @GET("v1/player-profile/terms-and-conditions")
    suspend fun fetchTermsVersion(): Response<TermsAndConditionsVersion>

    @PUT("v1/player-profile/terms-and-conditions")
    suspend fun acceptTermsVersion(@Body termsAcceptedVersion: TermsAndConditionsVersion): Response<Unit>
}
