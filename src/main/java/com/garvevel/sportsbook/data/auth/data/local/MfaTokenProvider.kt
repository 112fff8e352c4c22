/*
 * Obtains tokens for Auth0 scopes by signing in with a username and password read from encrypted
 * preferences, and caches tokens per scope string in memory. getOrFetchToken serves the cache
 * first and calls fetchToken only on a miss. A login that answers MFA required yields its MFA
 * token, which is cached for that scope. clearTokens empties the cache and the current token. With
 * the auth feature flag on, fetchToken returns an error without calling the service.
 */
package com.garvevel.sportsbook.data.auth.data.local

import com.garvevel.sportsbook.data.auth.data.Auth0Scope
import com.garvevel.sportsbook.data.auth.data.local.model.Credentials
import com.garvevel.sportsbook.data.auth.data.remote.AuthApiError
import com.garvevel.sportsbook.data.auth.data.remote.mapper.LoginResponseMapper
import com.garvevel.sportsbook.data.auth.data.remote.model.request.Auth0LoginRequest
import com.garvevel.sportsbook.data.auth.data.remote.service.AuthService
import com.garvevel.sportsbook.data.auth.domain.model.AuthState
import com.garvevel.sportsbook.data.common.ApiError
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.model.CoreConfig
import com.garvevel.sportsbook.data.common.remote.ApiRequestExecutor
import com.garvevel.sportsbook.data.common.utils.AuthFeatureFlagManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Provides MFA tokens, cached per scope.
 */
@Singleton
class MfaTokenProvider @Inject constructor(
    val authService: AuthService,
    val loginResponseMapper: LoginResponseMapper,
    val apiRequestExecutor: ApiRequestExecutor,
    val credentialStore: CredentialStore,
    private val coreConfig: CoreConfig,
    private val authFeatureFlagManager: AuthFeatureFlagManager,
) {

    /**
     * Filled by cacheToken and by MFA-required answers in fetchToken; a successful login's access
     * token is returned but not stored.
     */
    private val tokensByScope = mutableMapOf<String, String>()
    /**
     * Exposes the same mutable map, so writes through it change the cache.
     */
    val cachedTokens: MutableMap<String, String> get() = tokensByScope
    /**
     * In this class it is only ever reset to null.
     */
    var currentMfaToken: String? = null

    fun clearTokens() {
        currentMfaToken = null
        tokensByScope.clear()
    }

    suspend fun fetchToken(scope: String): Result<String> {
        // With the flag on, returns an error naming the scope without reading credentials or
        // logging in.
        if (authFeatureFlagManager.isAuthFeatureEnabled()) {
            return Result.ofError(
                ApiError.General(
                    responseBody = "There is no token available for $scope scope.",
                ),
            )
        }
        // A missing username or password becomes an empty string and is still sent to the login.
        val username = credentialStore.encryptedSharedPreferences.getString(USERNAME_KEY, "").orEmpty()
        val password = credentialStore.encryptedSharedPreferences.getString(PASSWORD_KEY, "").orEmpty()
        val credentials = Credentials(username, password)

        val result = signIn(
            username = credentials.username,
            password = credentials.password,
            scope = scope,
        )
        // Errors other than MfaRequired pass through unchanged; a success yields the access token
        // without caching it.
        return when (result) {
            is Result.Error -> {
                (result.error as? AuthApiError.MfaRequired)?.let {
                    tokensByScope[scope] = it.mfaToken
                    // The MFA token is cached for the scope; the remove:authenticators
                    // scope still reports the MFA error, other scopes get the token.
                    if (scope == Auth0Scope.REMOVE_MFA.scopeString) {
                        Result.ofError(it)
                    } else {
                        Result.Success(it.mfaToken)
                    }
                } ?: Result.ofError(result.error)
            }

            is Result.Success -> {
                Result.Success(result.content.accessToken)
            }
        }
    }

    /**
     * A cached token is returned without another login; only a miss triggers fetchToken.
     */
    suspend fun getOrFetchToken(scope: String): Result<String> =
        tokensByScope[scope]?.let { token ->
            Result.Success(token)
        } ?: fetchToken(scope)

    fun cacheToken(scope: String, token: String) {
        tokensByScope[scope] = token
    }

    /**
     * Performs a password-grant login for one scope against the MFA audience, with client and
     * device fields taken from CoreConfig. A success is mapped to AuthState, and an error is
     * returned as is.
     */
    private suspend fun signIn(username: String, password: String, scope: String): Result<AuthState> {
        return when (val response = apiRequestExecutor.execute {
            val auth0Config = coreConfig.auth0Config
            val deviceConfig = coreConfig.deviceConfig
            authService.login(
                Auth0LoginRequest(
                    grantType = "password",
                    scope = scope,
                    audience = auth0Config.mfaAudience,
                    clientId = auth0Config.clientId,
                    username = username,
                    password = password,
                    clientType = deviceConfig.deviceType.value,
                    clientVersion = "1.25.0",
                    deviceId = deviceConfig.deviceId,
                ),
            )
        }) {
            is Result.Success -> Result.Success(loginResponseMapper.toAuthState(response.content))
            is Result.Error -> response
        }
    }

    private companion object {
        const val USERNAME_KEY = "username"
        const val PASSWORD_KEY = "password"
    }
}
