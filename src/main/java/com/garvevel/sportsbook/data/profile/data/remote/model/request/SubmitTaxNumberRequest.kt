/*
 * Request body holding a single tax number string, serialised by Moshi.
 */
package com.garvevel.sportsbook.data.profile.data.remote.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitTaxNumberRequest(
    val taxNumber: String
)
