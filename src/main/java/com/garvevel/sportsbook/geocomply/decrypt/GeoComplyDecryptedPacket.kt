/*
 * Decrypted GeoComply result: the compliance verdict and token, nullable location and expiry
 * fields, and errors that each carry display text, a type and a retry flag.
 */
package com.garvevel.sportsbook.geocomply.decrypt

data class GeoComplyDecryptedPacket(
    val complianceToken: String,
    val countryCode: String?,
    val errors: ArrayList<Error>,
    val expiresAtTimestamp: Long?,
    val isCompliant: Boolean,
    val latitude: String?,
    val longitude: String?,
    val regionCode: String?
) {
    data class Error(
        val bannerText: String,
        val canRetry: Boolean,
        val message: String,
        val title: String,
        val type: String
    )
}
