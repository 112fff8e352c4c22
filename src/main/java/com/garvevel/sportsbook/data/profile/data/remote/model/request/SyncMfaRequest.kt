/*
 * Request body with an optional enforceAtSignIn flag that defaults to null.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyncMfaRequest(
    val enforceAtSignIn: Boolean? = null,
)
