/*
 * Carries the Moshi instance and logger that BiometricsManager borrows. It also generates a
 * 256-bit AES-GCM key in the Android keystore under one fixed alias. Each createKey call replaces
 * the previous key, so anything encrypted before can no longer be decrypted.
 */
package com.garvevel.sportsbook.features.auth.crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.squareup.moshi.Moshi
import com.garvevel.sportsbook.analytics.Logger
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.inject.Inject

/**
 * Creates the keystore key used for biometric encryption
 */
class CryptographyManager @Inject constructor(
  val moshi: Moshi,
  val logger: Logger,
) {
  companion object {
    @JvmStatic
    fun createKey(): SecretKey {
      KeyStore.getInstance("AndroidKeyStore").apply {
        load(null)
        // Delete the key before creating it anew
        deleteEntry("biometric_encryption_key")
      }

      val builder = KeyGenParameterSpec.Builder(
        "biometric_encryption_key",
        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
      ).apply {
        setBlockModes(KeyProperties.BLOCK_MODE_GCM)
        // Matches the AES/GCM/NoPadding transformation BiometricsManager requests.
        setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
        setKeySize(256)
        // The key is usable only after user authentication, so ciphers built on it must be
        // unlocked through a biometric prompt.
        setUserAuthenticationRequired(true)
      }

      return KeyGenerator.getInstance(
          KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore").apply {
        init(builder.build())
      }.generateKey()
    }
  }
}
