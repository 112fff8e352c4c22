package com.garvevel.sportsbook.screens.betslip.ui

import android.content.SharedPreferences

/**
 * sharedPreferences is a public val, so callers can read and write it directly.
 */
class BetSlipPreferenceManager(val sharedPreferences: SharedPreferences) {

}
