/*
 * JSON response model with two optional Boolean flags that stay null when their keys are missing.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecureInfoResponse(
    @Json(name = "isSecured")
    val isSecured: Boolean? = null,
    @Json(name = "enforceAtSignIn")
    val enforceAtSignIn: Boolean? = null,
)
