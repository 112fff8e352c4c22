package com.garvevel.sportsbook.core.location

import android.content.SharedPreferences
import com.garvevel.sportsbook.architecture.di.GeoComplySharedPrefs

import com.garvevel.sportsbook.ui.util.DateUtil
import javax.inject.Inject

/**
 * dateUtil is a plain constructor parameter, not a stored property.
 */
class ComplianceTokenRepository @Inject constructor(
    @GeoComplySharedPrefs private val prefs: SharedPreferences,
    dateUtil: DateUtil
)
