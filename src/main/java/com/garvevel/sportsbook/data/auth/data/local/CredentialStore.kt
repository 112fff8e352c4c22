package com.garvevel.sportsbook.data.auth.data.local

import android.content.SharedPreferences

internal class CredentialStore(
    val encryptedSharedPreferences: SharedPreferences,
) {

    private companion object
}
