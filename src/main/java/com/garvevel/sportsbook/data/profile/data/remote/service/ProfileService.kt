/*
 * Declares the Retrofit endpoints for the player profile. They cover reading the profile, referral
 * link, KYC signup data and PII, and writing KYC data, tax number, document verification, PII
 * prefill, verification-email resend and MFA sync. Every call is a suspend function returning a
 * Retrofit Response, so an HTTP error status arrives as a non-successful Response rather than an
 * exception. KycRepository runs these calls inside ApiRequestExecutor.execute, which hands back a
 * Result.
 */
package com.garvevel.sportsbook.data.profile.data.remote.service

import com.garvevel.sportsbook.data.profile.data.remote.model.request.KycDataRequest
import com.garvevel.sportsbook.data.profile.data.remote.model.request.ResendVerificationEmailRequest
import com.garvevel.sportsbook.data.profile.data.remote.model.request.SubmitTaxNumberRequest
import com.garvevel.sportsbook.data.profile.data.remote.model.request.SyncMfaRequest
import com.garvevel.sportsbook.data.profile.data.remote.model.request.VerifyDocumentsRequest
import com.garvevel.sportsbook.data.profile.data.remote.model.response.KycDataResponse
import com.garvevel.sportsbook.data.profile.data.remote.model.response.PiiDataResponse
import com.garvevel.sportsbook.data.profile.data.remote.model.response.PiiPrefillResponse
import com.garvevel.sportsbook.data.profile.data.remote.model.response.ProfileResponse
import com.garvevel.sportsbook.data.profile.data.remote.model.response.ReferralLinkDataResponse
import com.garvevel.sportsbook.data.profile.data.remote.model.response.ResendVerificationEmailResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface ProfileService {
    @GET("v1/player-profile")
    suspend fun getProfile(): Response<ProfileResponse>

    @GET("v1/player-profile/referral-link")
    suspend fun getReferralLink(): Response<ReferralLinkDataResponse>

    @GET("v1/player-profile/signup")
    suspend fun getKycData(): Response<KycDataResponse>

    /**
     * Shares the signup path with the GET above and answers with the same KycDataResponse, so one
     * mapper turns both replies into KycData.
     */
    @PUT("v1/player-profile/signup")
    suspend fun updateKycData(@Body kycData: KycDataRequest): Response<KycDataResponse>

    /**
     * Response<Unit> carries no body, so a caller can only learn success or failure from the
     * status.
     */
    @POST("v1/player-profile/tax-number")
    suspend fun submitTaxNumber(@Body taxNumber: SubmitTaxNumberRequest): Response<Unit>

    @GET("v1/player-profile/pii")
    suspend fun getPii(): Response<PiiDataResponse>

    /**
     * Sends no body and answers with KycDataResponse, the signup shape, not the PiiPrefillResponse
     * returned by the prefill call.
     */
    @PUT("v1/player-profile/prefill-pii/confirm")
    suspend fun confirmPiiPrefill(): Response<KycDataResponse>

    @PUT("v1/player-profile/documents")
    suspend fun verifyDocuments(@Body verifyDocumentsData: VerifyDocumentsRequest): Response<Unit>

    /**
     * A PUT with no body whose reply is PiiPrefillResponse.
     */
    @PUT("v1/player-profile/prefill-pii")
    suspend fun prefillPii(): Response<PiiPrefillResponse>

    @POST("v1/player-profile/resend-verification-email")
    suspend fun resendVerificationEmail(
        @Body request: ResendVerificationEmailRequest
    ): Response<ResendVerificationEmailResponse>

    @POST("v1/player-profile/mfa/sync")
    suspend fun syncMfa(@Body syncMfa: SyncMfaRequest): Response<Unit>
}
