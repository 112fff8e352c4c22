/*
 * Checks how AuthErrorHandlingStrategy turns an HTTP status and a JSON body into an AuthApiError,
 * or into null when no case matches. Token refusals use an error code, a fixed description and an
 * optional mfa_token. Sign-up refusals use a separate code, description and statusCode shape.
 */
package com.garvevel.sportsbook.data.auth

import com.garvevel.sportsbook.data.auth.data.remote.AuthApiError
import com.garvevel.sportsbook.data.auth.data.remote.AuthErrorHandlingStrategy
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

/** How the auth server's refusals become the app's errors: a wrong code or password, an expired MFA token, a step-up, limits, sign-up clashes. */
class AuthErrorRulesTest {
    private val rules = AuthErrorHandlingStrategy(Moshi.Builder().build())
    /**
     * Appends the mfa_token field only when token is non-null, so the same error code can be tried
     * with and without a token.
     */
    private fun auth0(error: String, token: String? = null) =
        """{"error":"$error","error_description":"-"${token?.let { ",\"mfa_token\":\"$it\"" } ?: ""}}"""

    @Test
    fun signInAndMfaRefusals() {
        assertEquals(AuthApiError.InvalidCredentials, rules.handleError(403, auth0("invalid_grant")))
        assertEquals(AuthApiError.MfaTokenExpired, rules.handleError(403, auth0("expired_token")))
        assertEquals(AuthApiError.MfaRequired("mfa-1"), rules.handleError(403, auth0("mfa_required", "mfa-1")))
        assertEquals(null, rules.handleError(403, auth0("mfa_required"))) // a step-up without its token is no step-up
        // Both cases are 429, so the error code decides: invalid_request is read as too many MFA
        // requests, too_many_attempts as too many logins.
        assertEquals(AuthApiError.TooManyMfaRequests, rules.handleError(429, auth0("invalid_request")))
        assertEquals(AuthApiError.TooManyLoginAttempts, rules.handleError(429, auth0("too_many_attempts")))
        // The body is empty, so the 401 status alone yields Unauthorized.
        assertEquals(AuthApiError.Unauthorized, rules.handleError(401, ""))
    }

    @Test
    fun signUpClashes() {
        fun refusal(code: String, description: String) = """{"code":"$code","description":"$description","statusCode":400}"""
        assertEquals(AuthApiError.UserAlreadyExists, rules.handleError(400, refusal("user_exists", "The user already exists.")))
        // Both bodies share the code user_exists; only the description separates an existing
        // account from a taken nickname.
        assertEquals(AuthApiError.NicknameInUse, rules.handleError(400, refusal("user_exists", "username:taken")))
    }
}
