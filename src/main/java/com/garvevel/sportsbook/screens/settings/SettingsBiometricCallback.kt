/*
 * Handles the result of the biometric setup prompt shown by the settings screen. On success it
 * reads the saved username and password from encrypted preferences and stamps them with the
 * current time. It then stores them through the biometrics manager using the authentication
 * result, and turns on the view model's biometrics flag. Errors are only logged.
 */
package com.garvevel.sportsbook.screens.settings

import androidx.biometric.BiometricPrompt
import com.garvevel.sportsbook.data.auth.data.local.model.Credentials
import com.garvevel.sportsbook.features.auth.biometrics.BiometricsCredentials

class SettingsBiometricCallback(private val fragment: SettingsFragment) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        fragment.viewModel.logger.debug("Biometrics", errString.toString())
    }

    override fun onAuthenticationSucceeded(result: androidx.biometric.BiometricPrompt.AuthenticationResult) = with(fragment.viewModel) {
        val username = credentialStore.encryptedSharedPreferences.getString("username", "") ?: ""
        val password = credentialStore.encryptedSharedPreferences.getString("password", "") ?: ""
        Credentials(username, password)

        val credentials = BiometricsCredentials(
            username = username,
            password = password,
            encryptTimestamp = dateUtil.nowMillis()
        )

        // The result carries the prompt's CryptoObject, whose cipher the user's biometric
        // unlocked, and storeCredentials receives it with the credentials.
        biometricsManager.storeCredentials(result, credentials)
        // The flag is set only after the credentials have been passed to storeCredentials.
        biometricsEnabledFlow.value = true
    }
}
