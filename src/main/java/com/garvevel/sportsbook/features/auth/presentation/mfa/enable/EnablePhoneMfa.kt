/*
 * Starts phone MFA enrollment. When the auth feature flag is on, it first fetches an MFA token
 * with the enroll scope and caches it under that scope, then asks mfaManager to add the phone as
 * an authenticator. Success changes no state, and failures set an error message through the view
 * model helpers.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enable

import com.garvevel.sportsbook.data.auth.data.Auth0Scope
import com.garvevel.sportsbook.data.auth.data.remote.AuthApiError
import com.garvevel.sportsbook.data.common.Result

internal suspend fun EnableMfaViewModel.enablePhoneMfa(phone: String) {
    if (authFeatureFlagManager.isAuthFeatureEnabled()) {
        val scope = Auth0Scope.ENROLL.scopeString
        // A null result from fetchMfaToken skips the caching, and enrollment still goes ahead.
        universalAuthManager.fetchMfaToken(
            scope
        )?.let { credentials ->
            mfaTokenProvider.cacheToken(
                scope = Auth0Scope.ENROLL.scopeString,
                token = credentials.accessToken
            )
        }
    }

    val result = mfaManager.addAuthenticator(phone)

    when (result) {
        is Result.Error -> {
            // A rate-limit error gets its own message, and any other error shows the generic one.
            when (result.error) {
                is AuthApiError.TooManyMfaRequests -> {
                    showTooManyRequestsError()
                }

                else -> {
                    showGenericError()
                }
            }
        }

        is Result.Success -> Unit
    }
}
