/*
 * Holds the login pair and encryption time that biometric storage encrypts as JSON.
 */
package com.garvevel.sportsbook.features.auth.biometrics

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BiometricsCredentials(
    val username: String,
    val password: String,
    val encryptTimestamp: Long,
)
