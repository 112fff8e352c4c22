package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonClass

/**
 * Only complianceToken and isCompliant are required. The other fields may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class GeoComplyDecryptPacketResponse(
    val complianceToken: String,
    val countryCode: String?,
    val errors: List<Error>?,
    val expiresAt: String?,
    val isCompliant: Boolean,
    val lat: String?,
    val lon: String?,
    val regionCode: String?
) {
    /**
     * Each entry in errors needs all five fields non-null.
     */
    @JsonClass(generateAdapter = true)
    data class Error(
        val bannerText: String,
        val canRetry: Boolean,
        val message: String,
        val title: String,
        val type: String
    )
}
