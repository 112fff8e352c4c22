/*
 * Runs the account calls (password sign-in, signup, token refresh, password-change request and
 * logout) through ApiRequestExecutor, building each request from the client id and audience in
 * CoreConfig. Sign-in and refresh map a successful response to AuthState with LoginResponseMapper
 * and save it through AuthStateProvider. Refresh also reads its refresh token from that saved
 * state. When the server answers MfaRequired, the MFA token is cached in MfaTokenProvider under
 * the requested scope so the MFA flow can pick it up. Sign-in writes the username and password to
 * CredentialStore both on success and on MfaRequired.
 */
package com.garvevel.sportsbook.data.auth.data.repository

import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.data.auth.data.Auth0Scope
import com.garvevel.sportsbook.data.auth.data.local.AuthStateProvider
import com.garvevel.sportsbook.data.auth.data.local.CredentialStore
import com.garvevel.sportsbook.data.auth.data.local.MfaTokenProvider
import com.garvevel.sportsbook.data.auth.data.local.model.Credentials
import com.garvevel.sportsbook.data.auth.data.remote.AuthApiError
import com.garvevel.sportsbook.data.auth.data.remote.mapper.LoginResponseMapper
import com.garvevel.sportsbook.data.auth.data.remote.mapper.SignupResponseMapper
import com.garvevel.sportsbook.data.auth.data.remote.model.request.Auth0LoginRequest
import com.garvevel.sportsbook.data.auth.data.remote.model.request.Auth0RefreshTokenRequest
import com.garvevel.sportsbook.data.auth.data.remote.model.request.Auth0SignupRequest
import com.garvevel.sportsbook.data.auth.data.remote.model.request.ChangePasswordRequest
import com.garvevel.sportsbook.data.auth.data.remote.model.request.Metadata
import com.garvevel.sportsbook.data.auth.data.remote.service.AuthService
import com.garvevel.sportsbook.data.auth.domain.model.AuthState
import com.garvevel.sportsbook.data.auth.domain.model.SignupResult
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.model.CoreConfig
import com.garvevel.sportsbook.data.common.remote.ApiRequestExecutor
import javax.inject.Inject

class AuthRepository @Inject constructor(
    private val authService: AuthService,
    private val apiRequestExecutor: ApiRequestExecutor,
    private val coreConfig: CoreConfig,
    private val loginResponseMapper: LoginResponseMapper,
    private val authStateProvider: AuthStateProvider,
    private val mfaTokenProvider: MfaTokenProvider,
    private val signupResponseMapper: SignupResponseMapper,
    private val credentialStore: CredentialStore,
    private val logger: Logger,
) {
    /**
     * Always requests the AUTH scope, so an MFA token cached on MfaRequired is stored under the
     * AUTH scope string.
     */
    suspend fun signIn(username: String, password: String): Result<AuthState> {
        val scope = Auth0Scope.AUTH.scopeString
        return apiRequestExecutor
            .execute {
                // Uses the password grant and sends the device type, device id and this class's
                // APP_VERSION along with the user's credentials.
                val parameters = Auth0LoginRequest(
                    grantType = "password",
                    scope = scope,
                    audience = coreConfig.auth0Config.audience,
                    clientId = coreConfig.auth0Config.clientId,
                    username = username,
                    password = password,
                    clientType = coreConfig.deviceConfig.deviceType.value,
                    clientVersion = APP_VERSION,
                    deviceId = coreConfig.deviceConfig.deviceId,
                )
                authService.login(parameters)
            }
            .mapSuccess(loginResponseMapper::toAuthState)
            .onSuccess { authState ->
                saveCredentials(username = username, password = password)
                // Runs after the credentials are written, so on success both the credentials and
                // the new tokens are stored.
                authStateProvider.saveAuthState(value = authState)
            }
            .onError { error ->
                if (error is AuthApiError.MfaRequired) {
                    mfaTokenProvider.cacheToken(
                        scope = scope,
                        token = error.mfaToken,
                    )
                    // Credentials are also stored when sign-in stops at MFA; any other error
                    // stores neither credentials nor a token.
                    saveCredentials(username = username, password = password)
                }
            }
    }

    /**
     * Writes under the keys "username" and "password", replacing any earlier pair; each key gets
     * its own edit, and apply returns without waiting for the write to finish.
     */
    private fun saveCredentials(username: String, password: String) {
        val credentials = Credentials(username = username, password = password)
        val sharedPreferences = credentialStore.encryptedSharedPreferences
        sharedPreferences.edit().putString("username", credentials.username).apply()
        sharedPreferences.edit().putString("password", credentials.password).apply()
    }

    suspend fun signUp(
        username: String,
        password: String,
        email: String,
        promoCode: String?,
    ): Result<SignupResult> {
        return apiRequestExecutor
            .execute {
                // Arguments are positional and follow the request's constructor order: username
                // fills two slots, and the promo code, which may be null, is wrapped in Metadata.
                val parameters = Auth0SignupRequest(
                    coreConfig.auth0Config.clientId,
                    SIGNUP_CONNECTION_TYPE,
                    email,
                    password,
                    username,
                    username,
                    Metadata(udPromoCode = promoCode),
                )
                authService.signup(parameters)
            }
            .mapSuccess { response ->
                SignupResult(
                    id = response.id,
                    email = response.email,
                    emailVerified = response.emailVerified,
                    username = response.username,
                )
            }
    }

    /**
     * With no saved AuthState, an empty refresh token is sent and the server's error is returned
     * as the Result. A success replaces the saved state. MfaRequired caches the token under the
     * given scope but saves no credentials.
     */
    suspend fun refreshToken(scope: String): Result<AuthState> {
        return apiRequestExecutor.execute {
            val parameters = Auth0RefreshTokenRequest(
                grantType = GRANT_TYPE_REFRESH_TOKEN,
                clientId = coreConfig.auth0Config.clientId,
                refreshToken = authStateProvider.loadAuthState()?.refreshToken ?: "",
                scope = scope,
            )
            authService.refreshToken(parameters)
        }
            .mapSuccess(loginResponseMapper::toAuthState)
            .onSuccess { authState ->
                logger.log("Token Refreshed.")
                authStateProvider.saveAuthState(value = authState)
            }
            .onError { error ->
                if (error is AuthApiError.MfaRequired) {
                    mfaTokenProvider.cacheToken(
                        scope = scope,
                        token = error.mfaToken,
                    )
                }
            }
    }

    /**
     * Sends only the client id, the connection and the email; success is reported as Unit.
     */
    suspend fun changePassword(email: String): Result<Unit> {
        return apiRequestExecutor.executeWithEmptyResponse {
            val parameters = ChangePasswordRequest(
                clientId = coreConfig.auth0Config.clientId,
                connection = AUTH_CONNECTION_TYPE,
                email = email,
            )
            authService.changePassword(parameters)
        }
    }

    // Clears the stored auth state before logging out on the server.
    suspend fun logout(): Result<Unit> {
        // Clearing comes first, so the user is signed out locally even when the server call below
        // fails.
        authStateProvider.saveAuthState(null)
        return apiRequestExecutor.executeWithEmptyResponse {
            authService.logout(clientId = coreConfig.auth0Config.clientId)
        }
    }

    companion object {
        /**
         * Both connection names hold the same value but are kept as separate constants, one for
         * the password change and one for signup.
         */
        private const val AUTH_CONNECTION_TYPE = "Underdog-Database"
        private const val SIGNUP_CONNECTION_TYPE = "Underdog-Database"
        private const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
        private const val APP_VERSION = "1.25.0"
    }
}
