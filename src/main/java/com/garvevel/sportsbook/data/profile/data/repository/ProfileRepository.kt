/*
 * Calls the profile endpoints of ProfileService through ApiRequestExecutor and turns their
 * responses into domain models. Five methods share one path: they run the call, map the content on
 * Success, and hand an Error back as it came. syncMfa and verifyDocuments use
 * executeWithEmptyResponse and return Result<Unit>, with no mapping step. The repository holds no
 * mutable state beyond its injected dependencies, so its methods need no particular call order.
 */
package com.garvevel.sportsbook.data.profile.data.repository

import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.model.CoreConfig
import com.garvevel.sportsbook.data.common.remote.ApiRequestExecutor
import com.garvevel.sportsbook.data.profile.data.remote.mapper.VerifyDocumentsRequestMapper
import com.garvevel.sportsbook.data.profile.data.remote.model.request.ResendVerificationEmailRequest
import com.garvevel.sportsbook.data.profile.data.remote.model.request.SyncMfaRequest
import com.garvevel.sportsbook.data.profile.data.remote.service.ProfileService
import com.garvevel.sportsbook.data.profile.domain.mapper.KycDataMapper
import com.garvevel.sportsbook.data.profile.domain.mapper.PiiDataMapper
import com.garvevel.sportsbook.data.profile.domain.mapper.PiiPrefillMapper
import com.garvevel.sportsbook.data.profile.domain.mapper.ProfileMapper
import com.garvevel.sportsbook.data.profile.domain.mapper.ReferralLinkDataMapper
import com.garvevel.sportsbook.data.profile.domain.mapper.ResendVerificationEmailMapper
import com.garvevel.sportsbook.data.profile.domain.model.KycData
import com.garvevel.sportsbook.data.profile.domain.model.PiiData
import com.garvevel.sportsbook.data.profile.domain.model.PiiPrefillData
import com.garvevel.sportsbook.data.profile.domain.model.Profile
import com.garvevel.sportsbook.data.profile.domain.model.ReferralLinkData
import com.garvevel.sportsbook.data.profile.domain.model.ResendVerificationEmailData
import javax.inject.Inject

/**
 * Each mapper is used by exactly one method, and coreConfig is read only by
 * resendVerificationEmail.
 */
class ProfileRepository @Inject constructor(
    private val profileService: ProfileService,
    private val apiRequestExecutor: ApiRequestExecutor,
    private val coreConfig: CoreConfig,
    private val verifyDocumentsRequestMapper: VerifyDocumentsRequestMapper,
    private val profileMapper: ProfileMapper,
    private val piiPrefillMapper: PiiPrefillMapper,
    private val kycDataMapper: KycDataMapper,
    private val resendVerificationEmailMapper: ResendVerificationEmailMapper,
    private val piiDataMapper: PiiDataMapper,
    private val referralLinkDataMapper: ReferralLinkDataMapper
) {

    suspend fun fetchProfile(): Result<Profile> {
        // The service call sits inside the lambda, so it runs only when the executor invokes the
        // block.
        val result = apiRequestExecutor.execute {
            profileService.getProfile()
        }
        // Only a Success gets mapped, so profileMapper never sees an Error, and the error comes
        // back with no change.
        return when (result) {
            is Result.Success -> Result.Success(profileMapper.toProfile(result.content))
            is Result.Error -> result
        }
    }

    suspend fun syncMfa(enabled: Boolean?): Result<Unit> {
        // A null enabled is not replaced with a default. It goes into enforceAtSignIn as null.
        val request = SyncMfaRequest(
            enforceAtSignIn = enabled
        )
        // The empty-response variant is used because there is no body to map. Callers get only a
        // success or error Result<Unit>.
        return apiRequestExecutor.executeWithEmptyResponse {
            profileService.syncMfa(request)
        }
    }

    suspend fun prefillPii(): Result<PiiPrefillData> {
        val result = apiRequestExecutor.execute {
            profileService.prefillPii()
        }
        // This follows the same Success-or-Error split as fetchProfile, with piiPrefillMapper as
        // the conversion step.
        return when (result) {
            is Result.Success -> Result.Success(piiPrefillMapper.toPiiPrefill(result.content))
            is Result.Error -> result
        }
    }

    /**
     * The response of this call is mapped to KycData rather than to prefill data, so confirming
     * the prefill produces KYC information.
     */
    suspend fun confirmPiiPrefilling(): Result<KycData> {
        val result = apiRequestExecutor.execute {
            profileService.confirmPiiPrefill()
        }
        return when (result) {
            is Result.Success -> Result.Success(kycDataMapper.toKycData(result.content))
            is Result.Error -> result
        }
    }

    suspend fun resendVerificationEmail(): Result<ResendVerificationEmailData> {
        // The request carries the client id from the Auth0 settings in CoreConfig, which is read
        // fresh on each call.
        val request = ResendVerificationEmailRequest(coreConfig.auth0Config.clientId)
        val result = apiRequestExecutor.execute {
            profileService.resendVerificationEmail(request)
        }
        return when (result) {
            is Result.Success -> Result.Success(
                resendVerificationEmailMapper.toResendVerificationEmailResponse(result.content)
            )
            is Result.Error -> result
        }
    }

    suspend fun fetchPiiData(): Result<PiiData> {
        val result = apiRequestExecutor.execute {
            profileService.getPii()
        }
        // This uses the same pattern as the other fetch methods, with piiDataMapper applied only
        // on Success.
        return when (result) {
            is Result.Success -> Result.Success(piiDataMapper.toPiiData(result.content))
            is Result.Error -> result
        }
    }

    suspend fun fetchReferralLinkData(): Result<ReferralLinkData> {
        val result = apiRequestExecutor.execute {
            profileService.getReferralLink()
        }
        // Only a Success is converted, by referralLinkDataMapper. An Error passes straight
        // through.
        return when (result) {
            is Result.Success -> Result.Success(referralLinkDataMapper.toReferralLinkData(result.content))
            is Result.Error -> result
        }
    }

    suspend fun verifyDocuments(
        token: String
    ): Result<Unit> {
        return apiRequestExecutor.executeWithEmptyResponse {
            // The token is mapped inside the executor's block, so the request is built only when
            // the executor runs it.
            profileService.verifyDocuments(
                verifyDocumentsRequestMapper.toVerifyDocumentsRequest(token)
            )
        }
    }
}
