/*
 * Holds the single required license string read from JSON.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoComplyLicenseResponse(
    val license: String,
)
