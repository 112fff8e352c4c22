/*
 * Persists a compliance token's fields into the GeoComply shared preferences and wipes them on
 * demand.
 */
package com.garvevel.sportsbook.core.location

import android.content.SharedPreferences
import com.garvevel.sportsbook.architecture.di.GeoComplySharedPrefs

import com.garvevel.sportsbook.ui.util.DateUtil
import javax.inject.Inject

class ComplianceTokenRepository @Inject constructor(
    @GeoComplySharedPrefs private val prefs: SharedPreferences,
    dateUtil: DateUtil
) {
    /**
     * A null expiry is written as 0L; apply() updates memory at once and writes to disk in the
     * background.
     */
    fun saveToken(token: LocationState.ComplianceToken) {
        prefs.edit()
            .putString("compliance_token", token.token)
            .putBoolean("is_compliant", token.isCompliant)
            .putLong("expires_at", token.expiresAtTimestamp ?: 0L)
            .apply()
    }

    /**
     * clear() removes every key in this preferences file, not only the three written by saveToken.
     */
    fun clear() = prefs.edit().clear().apply()
}
