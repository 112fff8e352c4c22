/*
 * Holds the encrypted shared preferences from which MfaTokenProvider reads the stored username and
 * password.
 */
package com.garvevel.sportsbook.data.auth.data.local

import android.content.SharedPreferences
import com.garvevel.sportsbook.data.auth.di.AuthModule
import javax.inject.Inject

class CredentialStore @Inject constructor(
    @AuthModule.AuthEncryptedPreferences val encryptedSharedPreferences: SharedPreferences,
) {

    private companion object
}
