/*
 * Pairs AES-GCM ciphertext with the IV needed to decrypt it.
 */
package com.garvevel.sportsbook.features.auth.crypto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CiphertextWrapper(val ciphertext: ByteArray, val initializationVector: ByteArray)
