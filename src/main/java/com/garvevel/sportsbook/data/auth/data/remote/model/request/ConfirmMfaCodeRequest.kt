/*
 * Holds the seven strings of an MFA code confirmation request, each mapped to a snake_case JSON
 * key; none is nullable, so its JSON adapter rejects a null or absent key.
 */
package com.garvevel.sportsbook.data.auth.data.remote.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmMfaCodeRequest(
    @Json(name = "mfa_token") val mfaToken: String,
    @Json(name = "scope") val scope: String,
    @Json(name = "audience") val audience: String,
    @Json(name = "oob_code") val oobCode: String,
    @Json(name = "binding_code") val bindingCode: String,
    @Json(name = "grant_type") val grantType: String,
    @Json(name = "client_id") val clientId: String
)
