/*
 * Runs the multi-factor flows of enrolling an SMS authenticator, challenging, confirming a code,
 * listing and removing authenticators. Each API call first obtains a scope-specific token from
 * MfaTokenProvider and then goes through ApiRequestExecutor. MfaTokenProvider is the shared state.
 * Its currentMfaToken carries the oobCode returned by addSmsAuthenticator or mfaChallenge into the
 * later confirmMfaCode request, so those calls must come before their matching confirm call. Its
 * cachedTokens holds per-scope tokens, which are dropped when a flow finishes. Unauthorized errors
 * clear the provider's tokens, and a token lookup failure is returned as the result without
 * calling the service.
 */
package com.garvevel.sportsbook.data.auth.data.repository

import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.data.auth.data.Auth0Scope
import com.garvevel.sportsbook.data.auth.data.local.AuthStateProvider
import com.garvevel.sportsbook.data.auth.data.local.MfaTokenProvider
import com.garvevel.sportsbook.data.auth.data.remote.AuthApiError
import com.garvevel.sportsbook.data.auth.data.remote.mapper.AddMfaMethodResponseMapper
import com.garvevel.sportsbook.data.auth.data.remote.mapper.AuthenticatorItemMapper
import com.garvevel.sportsbook.data.auth.data.remote.mapper.ConfirmMfaMethodResponseMapper
import com.garvevel.sportsbook.data.auth.data.remote.model.request.AddAuthenticatorRequest
import com.garvevel.sportsbook.data.auth.data.remote.model.request.ConfirmMfaCodeRequest
import com.garvevel.sportsbook.data.auth.data.remote.model.request.MfaChallengeRequest
import com.garvevel.sportsbook.data.auth.data.remote.service.MfaService
import com.garvevel.sportsbook.data.auth.domain.model.AddMfaResult
import com.garvevel.sportsbook.data.auth.domain.model.Auth0AuthenticatorType
import com.garvevel.sportsbook.data.auth.domain.model.Auth0ObbChannel
import com.garvevel.sportsbook.data.auth.domain.model.AuthState
import com.garvevel.sportsbook.data.auth.domain.model.AuthenticatorItem
import com.garvevel.sportsbook.data.auth.domain.model.AuthenticatorType
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.model.CoreConfig
import com.garvevel.sportsbook.data.common.remote.ApiRequestExecutor
import javax.inject.Inject

class MfaRepository @Inject constructor(
    private val mfaService: MfaService,
    private val apiRequestExecutor: ApiRequestExecutor,
    private val coreConfig: CoreConfig,
    private val confirmMfaMethodResponseMapper: ConfirmMfaMethodResponseMapper,
    private val addMfaMethodResponseMapper: AddMfaMethodResponseMapper,
    private val authenticatorItemMapper: AuthenticatorItemMapper,
    private val mfaTokenProvider: MfaTokenProvider,
    private val authStateProvider: AuthStateProvider,
    private val logger: Logger
) {

    /**
     * Enrolls the phone number as an out-of-band authenticator on the SMS channel using an
     * ENROLL-scoped token. The response fields are copied unchanged into AddMfaResult.
     */
    suspend fun addSmsAuthenticator(phoneNumber: String): Result<AddMfaResult> {
        val tokenResult = mfaTokenProvider.getOrFetchToken(Auth0Scope.ENROLL.scopeString)
        val responseResult = when (tokenResult) {
            is Result.Success -> apiRequestExecutor.execute {
                mfaService.associateAuthenticator(
                    "Bearer ${tokenResult.content}",
                    AddAuthenticatorRequest(
                        listOf(Auth0AuthenticatorType.OOB.value),
                        listOf(Auth0ObbChannel.SMS.value),
                        phoneNumber
                    )
                )
            }
            is Result.Error -> tokenResult
        }
        val result = when (responseResult) {
            is Result.Success -> {
                val response = responseResult.content
                Result.Success(
                    AddMfaResult(
                        response.authenticatorType,
                        response.bindingMethod,
                        response.oobChannel,
                        response.oobCode
                    )
                )
            }
            is Result.Error -> responseResult
        }
        // Storing the oobCode here is what lets confirmAddAuthenticator send it through
        // confirmMfaCode. Without this, the confirmation would go out with no oobCode.
        if (result is Result.Success) {
            mfaTokenProvider.currentMfaToken = result.content.oobCode
        }
        // Unauthorized discards every token the provider holds, not just the ENROLL one.
        if (result is Result.Error && result.error is AuthApiError.Unauthorized) {
            mfaTokenProvider.clearTokens()
        }
        return result
    }

    /**
     * Removes the cached token for this scope and returns it, or returns null when none was
     * cached. The other methods call this once a flow no longer needs that scope's token.
     */
    fun consumeCachedToken(scope: String): String? {
        return mfaTokenProvider.cachedTokens.remove(scope)
    }

    /**
     * Asks the service to send a challenge for the given scope. The response is reduced to Unit
     * for the caller, and its oobCode is kept in the provider for the confirmation step.
     */
    suspend fun mfaChallenge(scope: String): Result<Unit> {
        val tokenResult = mfaTokenProvider.getOrFetchToken(scope)
        val mfaToken = when (tokenResult) {
            is Result.Success -> tokenResult.content
            is Result.Error -> return tokenResult
        }
        val result = apiRequestExecutor.execute {
            mfaService.challengeMfa(
                MfaChallengeRequest(
                    "oob otp",
                    coreConfig.auth0Config.clientId,
                    mfaToken
                )
            )
        }
        // This must succeed before confirmMfaChallenge, because confirmMfaCode reads
        // currentMfaToken.
        if (result is Result.Success) {
            mfaTokenProvider.currentMfaToken = result.content.oobCode
        }
        if (result is Result.Error && result.error == AuthApiError.Unauthorized) {
            mfaTokenProvider.clearTokens()
        }
        return when (result) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> result
        }
    }

    /**
     * Confirms enrollment with the ENROLL token and the oobCode stored by addSmsAuthenticator.
     * Unlike confirmMfaChallenge, it does not save the returned AuthState; it only hands it to the
     * caller.
     */
    suspend fun confirmAddAuthenticator(code: String): Result<AuthState> {
        val scope = Auth0Scope.ENROLL.scopeString
        val accessTokenResult = mfaTokenProvider.getOrFetchToken(scope)
        val result = when (accessTokenResult) {
            is Result.Success -> confirmMfaCode(code, accessTokenResult.content)
            is Result.Error -> accessTokenResult
        }
        // The ENROLL token is dropped only on success, so a wrong code can be retried with the
        // same token.
        if (result is Result.Success) {
            consumeCachedToken(scope)
        }
        return result
    }

    /**
     * Confirms a challenge started by mfaChallenge for the same scope. A token lookup error
     * returns early, before any state changes.
     */
    suspend fun confirmMfaChallenge(scope: String, mfaCode: String): Result<AuthState> {
        val accessTokenResult = mfaTokenProvider.getOrFetchToken(scope)
        val result = when (accessTokenResult) {
            is Result.Success -> confirmMfaCode(mfaCode, accessTokenResult.content)
            is Result.Error -> return accessTokenResult
        }
        if (result is Result.Success) {
            val authState = result.content
            // Clearing the stored oobCode stops a later confirmation from reusing this challenge.
            mfaTokenProvider.currentMfaToken = null
            if (scope == Auth0Scope.REMOVE_MFA.scopeString) {
                // The elevated token is kept for the following removal request
                mfaTokenProvider.cacheToken(scope, authState.accessToken)
            } else {
                // For every scope other than REMOVE_MFA, the scope token is dropped and the
                // resulting tokens become the saved session.
                consumeCachedToken(scope)
                logger.log("Token Fetched.")
                authStateProvider.saveAuthState(authState)
            }
        }
        // After an expired MFA token, the cached token for this scope is removed, so the next
        // attempt cannot reuse it from the cache.
        if (result is Result.Error && result.error is AuthApiError.MfaTokenExpired) {
            consumeCachedToken(scope)
        }
        return result
    }

    /**
     * Callers pass the user's code as oob. The request always asks for the AUTH scope, whatever
     * scope accessToken was fetched for, and it pairs the code with the oobCode left in
     * currentMfaToken by the earlier step.
     */
    suspend fun confirmMfaCode(oob: String, accessToken: String?): Result<AuthState> {
        // The Auth0 config is read inside the block, so the values come from coreConfig at the
        // moment of the call.
        val responseResult = apiRequestExecutor.execute {
            val auth0Config = coreConfig.auth0Config
            mfaService.confirmMfaCode(
                ConfirmMfaCodeRequest(
                    accessToken ?: "",
                    Auth0Scope.AUTH.scopeString,
                    auth0Config.audience,
                    mfaTokenProvider.currentMfaToken ?: "",
                    oob,
                    ONE_OOB_GRANT_TYPE,
                    auth0Config.clientId
                )
            )
        }
        val result = when (responseResult) {
            is Result.Success -> {
                val response = responseResult.content
                // Only the access and refresh tokens are kept from the response.
                Result.Success(AuthState(response.accessToken, response.refreshToken))
            }
            is Result.Error -> responseResult
        }
        // An Unauthorized error here also clears tokens for confirmAddAuthenticator and
        // confirmMfaChallenge, since both delegate to this method.
        if (result is Result.Error && result.error is AuthApiError.Unauthorized) {
            mfaTokenProvider.clearTokens()
        }
        return result
    }

    /**
     * Lists the user's authenticators with a READ_MFA token. That token is never removed from the
     * cache here.
     */
    suspend fun retrieveAuthenticators(): Result<List<AuthenticatorItem>> {
        val tokenResult = mfaTokenProvider.getOrFetchToken(Auth0Scope.READ_MFA.scopeString)
        val token = when (tokenResult) {
            is Result.Success -> tokenResult.content
            is Result.Error -> return tokenResult
        }
        val responseResult = apiRequestExecutor.execute {
            mfaService.getAuthenticators("Bearer $token")
        }
        val result = when (responseResult) {
            is Result.Success -> {
                // A channel or type missing from its lookup map falls back to UNKNOWN. Only the
                // pairing of the SMS channel with the OOB type becomes AuthenticatorType.SMS. For
                // example, an OOB type with an unmapped channel yields UNKNOWN, and so does the
                // SMS channel with an unmapped type.
                val items = responseResult.content.map { authResponseItem ->
                    val channel = Auth0ObbChannel.map[authResponseItem.oobChannel]
                        ?: Auth0ObbChannel.UNKNOWN
                    val type = Auth0AuthenticatorType.map[authResponseItem.authenticatorType]
                        ?: Auth0AuthenticatorType.UNKNOWN
                    val authenticatorType =
                        if (channel == Auth0ObbChannel.SMS && type == Auth0AuthenticatorType.OOB) {
                            AuthenticatorType.SMS
                        } else {
                            AuthenticatorType.UNKNOWN
                        }
                    // The id, name and active flag pass through unchanged, so UNKNOWN items can
                    // still be shown or removed by id.
                    AuthenticatorItem(
                        authResponseItem.id,
                        authenticatorType,
                        authResponseItem.name,
                        authResponseItem.active
                    )
                }
                Result.Success(items)
            }
            is Result.Error -> responseResult
        }
        if (result is Result.Error && result.error == AuthApiError.Unauthorized) {
            mfaTokenProvider.clearTokens()
        }
        return result
    }

    /**
     * Deletes the authenticator with the given id using a REMOVE_MFA-scoped token, which
     * confirmMfaChallenge caches after a successful challenge for that scope.
     */
    suspend fun removeAuthenticator(id: String): Result<Unit> {
        val scope = Auth0Scope.REMOVE_MFA.scopeString
        val tokenResult = mfaTokenProvider.getOrFetchToken(scope)
        val token = when (tokenResult) {
            is Result.Success -> tokenResult.content
            is Result.Error -> return tokenResult
        }
        // The delete call has no response body to map, so the executor's empty-response variant
        // produces the Unit result directly.
        val result = apiRequestExecutor.executeWithEmptyResponse {
            mfaService.deleteAuthenticator("Bearer $token", id)
        }
        if (result is Result.Success) {
            // Dropping the token after a successful delete means another removal needs a new token
            // for this scope.
            consumeCachedToken(scope)
        }
        if (result is Result.Error && result.error == AuthApiError.Unauthorized) {
            mfaTokenProvider.clearTokens()
        }
        return result
    }

    private companion object {
        /**
         * The OAuth grant type sent by confirmMfaCode to exchange an out-of-band MFA code for
         * tokens.
         */
        private const val ONE_OOB_GRANT_TYPE = "http://auth0.com/oauth/grant-type/mfa-oob"
    }
}
