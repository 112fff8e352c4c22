package com.garvevel.sportsbook.core.location

import android.content.SharedPreferences

import com.garvevel.sportsbook.ui.util.DateUtil

/**
 * dateUtil is a plain constructor parameter, not a stored property.
 */
class ComplianceTokenRepository(
    private val prefs: SharedPreferences,
    dateUtil: DateUtil
)
