/*
 * Error body of a failed sign-in, keyed by snake_case names. error and error_description are
 * required, and mfa_token defaults to null.
 */
package com.garvevel.sportsbook.data.auth.data.remote.model.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInNetworkError(
    @Json(name = "error")
    val error: String,
    @Json(name = "error_description")
    val errorDescription: String,
    @Json(name = "mfa_token")
    val mfaToken: String? = null
)
