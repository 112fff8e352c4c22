/*
 * Defines the closed set of authentication failures that the error strategies return as ApiError
 * values, so a when over them can be exhaustive.
 */
package com.garvevel.sportsbook.data.auth.data.remote

import com.garvevel.sportsbook.data.common.ApiError

sealed interface AuthApiError : ApiError {
    data object InvalidCredentials : AuthApiError
    data object UserAlreadyExists : AuthApiError
    data object NicknameInUse : AuthApiError
    data object CommonPassword : AuthApiError
    data object PasswordContainsUserData : AuthApiError
    /**
     * Only built when a 403 body has error mfa_required and a non-null token.
     */
    data class MfaRequired(val mfaToken: String) : AuthApiError
    data object MfaTokenExpired : AuthApiError
    data object TooManyLoginAttempts : AuthApiError
    data object TooManyMfaRequests : AuthApiError
    /**
     * Holds the scope read from a 403 body by the MFA strategy.
     */
    data class MfaScopeRequired(val scope: String) : AuthApiError
    data object Unauthorized : AuthApiError
}
