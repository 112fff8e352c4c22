/*
 * Maps an HTTP status code and raw error body to an AuthApiError, or null when the response is not
 * recognised. A 401 maps to Unauthorized without parsing. 403 and 429 bodies are parsed as
 * SignInNetworkError and matched on their error string. 400 bodies are parsed as
 * SignUpNetworkError and matched on code, description, message and name. Any exception thrown
 * while parsing ends as null, the same as an unknown case.
 */
package com.garvevel.sportsbook.data.auth.data.remote

import com.squareup.moshi.Moshi
import com.garvevel.sportsbook.data.auth.data.remote.model.error.SignInNetworkError
import com.garvevel.sportsbook.data.auth.data.remote.model.error.SignUpErrorName
import com.garvevel.sportsbook.data.auth.data.remote.model.error.SignUpNetworkError
import com.garvevel.sportsbook.data.common.ApiError
import com.garvevel.sportsbook.data.common.remote.NetworkErrorHandlingStrategy
import javax.inject.Inject

class AuthErrorHandlingStrategy @Inject constructor(
    private val moshi: Moshi
) : NetworkErrorHandlingStrategy {
    @Suppress("CyclomaticComplexMethod", "ReturnCount", "TooGenericExceptionCaught")
    override fun handleError(statusCode: Int, body: String): ApiError? {
        return try {
            when (statusCode) {
                401 -> AuthApiError.Unauthorized
                403 -> {
                    val errorResponse = moshi.adapter(SignInNetworkError::class.java)
                        .fromJson(body)
                    errorResponse?.run {
                        // Copies the nullable property into a local so the null check below
                        // smart-casts it for the MfaRequired constructor.
                        val mfaToken = mfaToken
                        when {
                            // An mfa_required body without a token falls through to the else
                            // branch and yields null.
                            error == "mfa_required" && mfaToken != null -> AuthApiError.MfaRequired(
                                mfaToken
                            )

                            error == "expired_token" -> AuthApiError.MfaTokenExpired
                            error == "invalid_grant" -> AuthApiError.InvalidCredentials
                            else -> null
                        }
                    }
                }

                429 -> {
                    val errorResponse = moshi.adapter(SignInNetworkError::class.java)
                        .fromJson(body)
                    errorResponse?.run {
                        // One status splits two ways: invalid_request means MFA request
                        // throttling, while too_many_attempts means login throttling.
                        when (error) {
                            "invalid_request" -> AuthApiError.TooManyMfaRequests
                            "too_many_attempts" -> AuthApiError.TooManyLoginAttempts
                            else -> null
                        }
                    }
                }

                400 -> {
                    val errorResponse = moshi.adapter(SignUpNetworkError::class.java)
                        .fromJson(body)
                    errorResponse?.run {
                        // A description prefixed with username: marks the clash as the nickname.
                        // For example, username:taken turns USER_EXISTS into NicknameInUse. A null
                        // description counts as false.
                        val isUsername = description?.startsWith("username:") ?: false
                        when (code) {
                            SignUpNetworkError.Code.USER_EXISTS -> if (isUsername) AuthApiError.NicknameInUse else AuthApiError.UserAlreadyExists
                            SignUpNetworkError.Code.EXTENSIBILITY_ERROR -> if (message == "users_not_allowed") AuthApiError.NicknameInUse else null
                            SignUpNetworkError.Code.INVALID_PASSWORD -> {
                                // The raw name string is resolved through SignUpErrorName.from
                                // before matching, and only two names produce an error.
                                when (SignUpErrorName.from(name)) {
                                    SignUpErrorName.DICTIONARY_ERROR -> AuthApiError.CommonPassword
                                    SignUpErrorName.NO_USER_INFO_ERROR -> AuthApiError.PasswordContainsUserData
                                    else -> null
                                }
                            }

                            else -> null
                        }
                    }
                }

                else -> null
            }
        } catch (e: Exception) {
            // Malformed JSON or any other exception is treated like an unknown response instead of
            // being thrown.
            null
        }
    }
}
