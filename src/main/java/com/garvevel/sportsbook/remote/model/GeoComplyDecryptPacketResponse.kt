/*
 * Models the JSON body of a decrypt-packet response and maps it onto the app's decrypted-packet
 * type. Moshi fills these data classes. The extension functions then copy the fields across,
 * renaming lat and lon and turning a missing error list into an empty one.
 */
package com.garvevel.sportsbook.remote.model

import com.squareup.moshi.JsonClass

import com.garvevel.sportsbook.geocomply.decrypt.GeoComplyDecryptedPacket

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
    @JsonClass(generateAdapter = true)
    data class Error(
        val bannerText: String,
        val canRetry: Boolean,
        val message: String,
        val title: String,
        val type: String
    )
}

/**
 * Copies each field one to one and is passed as a method reference when the error list is mapped.
 */
fun GeoComplyDecryptPacketResponse.Error.toGeoComplyDecryptPacketResponseError(): GeoComplyDecryptedPacket.Error =
    GeoComplyDecryptedPacket.Error(
        bannerText = this.bannerText,
        canRetry = this.canRetry,
        message = this.message,
        title = this.title,
        type = this.type,
    )

/**
 * The raw expiresAt string is not carried over; the caller supplies the timestamp instead, and it
 * may be null. A null errors list becomes an empty ArrayList, so the result's errors are never
 * null.
 */
fun GeoComplyDecryptPacketResponse.toGeoComplyDecryptedPacket(expiresAtTimestamp: Long?): GeoComplyDecryptedPacket =
    GeoComplyDecryptedPacket(
        complianceToken = this.complianceToken,
        countryCode = this.countryCode,
        errors = this.errors.orEmpty().mapTo(ArrayList(), GeoComplyDecryptPacketResponse.Error::toGeoComplyDecryptPacketResponseError),
        expiresAtTimestamp = expiresAtTimestamp,
        isCompliant = this.isCompliant,
        latitude = this.lat,
        longitude = this.lon,
        regionCode = this.regionCode,
    )
