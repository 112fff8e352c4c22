/*
 * Wraps one required string, encryptedPacket, for JSON conversion.
 */
package com.garvevel.sportsbook.remote.model.post

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoCompyDecryptPacketBody(
    val encryptedPacket: String,
)
