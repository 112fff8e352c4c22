/*
 * Saves login credentials encrypted under a keystore key that needs authentication, and prepares
 * ciphers for a biometric prompt. Storing goes in order: getEncryptCipher makes a fresh key and
 * cipher, a prompt authenticates that cipher, then storeCredentials encrypts the credentials JSON
 * and saves ciphertext plus IV as JSON in the "biometric_prefs" preferences. Reading goes back the
 * same way: getCiphertextWrapper loads that record, and getDecryptCipher builds a decrypting
 * cipher from its IV and the keystore key. clearStoredCredentials removes the record.
 */
package com.garvevel.sportsbook.features.auth.biometrics

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import com.squareup.moshi.Moshi
import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.features.auth.crypto.CiphertextWrapper
import com.garvevel.sportsbook.features.auth.crypto.CryptographyManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.nio.charset.Charset
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BiometricsManager @Inject constructor(
  @ApplicationContext private val context: Context,
  private val cryptographyManager: CryptographyManager,
  val moshi: Moshi,
) {
  /**
   * Returns true only when strong-class biometrics can authenticate right now; weak-only,
   * unenrolled or missing sensors give false.
   */
  fun isAvailable(): Boolean {
    val biometricManager = BiometricManager.from(context)
    return biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
  }

  /**
   * Wipes the whole preferences file, after which getCiphertextWrapper and getDecryptCipher return
   * null; the keystore key stays in place.
   */
  fun clearStoredCredentials() {
    context.getSharedPreferences("biometric_prefs", Context.MODE_PRIVATE)
      .edit()
      .clear()
      .apply()
  }

  fun storeCredentials(
    authResult: BiometricPrompt.AuthenticationResult,
    biometricsCredentials: BiometricsCredentials,
  ) {
    // Nothing is saved when the result carries no CryptoObject or cipher.
    authResult.cryptoObject?.cipher?.apply {
      val moshiAdapter = moshi.adapter(BiometricsCredentials::class.java)
      // doFinal must run on the cipher the prompt authenticated; the iv read after encryption is
      // the one decryption later needs.
      val encryptedBytes = doFinal(moshiAdapter.toJson(biometricsCredentials).toByteArray(Charset.forName("UTF-8")))
      val ciphertextWrapper = CiphertextWrapper(encryptedBytes, iv)
      val ciphertextWrapperMoshiAdapter = cryptographyManager.moshi.adapter(CiphertextWrapper::class.java)
      val ciphertextWrapperJson = ciphertextWrapperMoshiAdapter.toJson(ciphertextWrapper)
      // apply() writes asynchronously and replaces any earlier record.
      context.getSharedPreferences("biometric_prefs", Context.MODE_PRIVATE)
        .edit()
        .putString("ciphertext_wrapper", ciphertextWrapperJson)
        .apply()
    }
  }

  fun getEncryptCipher(): Cipher? {
    val cipher = try {
      Cipher.getInstance("AES/GCM/NoPadding").apply {
        // createKey deletes and regenerates the key, so this call makes any stored ciphertext
        // undecryptable. Any failure is logged and yields null.
        init(Cipher.ENCRYPT_MODE, CryptographyManager.createKey())
      }
    } catch (e: Exception) {
      cryptographyManager.logger.logWarning(cryptographyManager.logTag(), e.message ?: "")
      null
    }
    return cipher
  }

  fun getDecryptCipher(): Cipher? {
    var decryptCipher: Cipher? = null
    // With no stored record there is no IV, so the result stays null.
    getCiphertextWrapper()?.let { ciphertextWrapper ->
      decryptCipher = try {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val secretKey = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
          .getKey("biometric_encryption_key", null) as SecretKey?
        // Without a stored key there is nothing to decrypt with
        secretKey?.let {
          // 128 is the GCM tag length in bits. The IV must be the one saved alongside the
          // ciphertext.
          cipher.init(Cipher.DECRYPT_MODE, it, GCMParameterSpec(128, ciphertextWrapper.initializationVector))
          cipher
        }
      } catch (e: Exception) {
        cryptographyManager.logger.logWarning(cryptographyManager.logTag(), e.message ?: "")
        null
      }
    }
    return decryptCipher
  }

  fun getCiphertextWrapper(): CiphertextWrapper? {
    val sharedPrefs = context.getSharedPreferences("biometric_prefs", Context.MODE_PRIVATE)
    val ciphertextWrapperJson = sharedPrefs.getString("ciphertext_wrapper", null)

    // Only an absent entry returns null; malformed stored JSON is left to fromJson.
    return if (ciphertextWrapperJson != null) {
      val moshiAdapter = cryptographyManager.moshi.adapter(CiphertextWrapper::class.java)
      moshiAdapter.fromJson(ciphertextWrapperJson)
    } else {
      null
    }
  }

  companion object
}
