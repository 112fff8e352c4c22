package com.garvevel.sportsbook.remote.model

import com.garvevel.sportsbook.geocomply.decrypt.GeoComplyDecryptedPacket

/**
 * Copies all five fields one to one; nothing is defaulted or changed.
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
 * A null `errors` becomes an empty list. The string `expiresAt` is dropped and replaced by the
 * caller's `expiresAtTimestamp`.
 */
fun GeoComplyDecryptPacketResponse.toGeoComplyDecryptedPacket(expiresAtTimestamp: Long?): GeoComplyDecryptedPacket =
    GeoComplyDecryptedPacket(
        complianceToken = this.complianceToken,
        countryCode = this.countryCode,
        errors = this.errors.orEmpty().map(GeoComplyDecryptPacketResponse.Error::toGeoComplyDecryptPacketResponseError),
        expiresAtTimestamp = expiresAtTimestamp,
        isCompliant = this.isCompliant,
        lat = this.lat,
        lon = this.lon,
        regionCode = this.regionCode,
    )
